/*
 * Measures and lays out the app's custom views directly, without an activity, and checks their
 * sizes, padding, outlines, tints and corner shapes. A context wrapped in the app theme is shared
 * by every test so that theme attributes resolve. The measure helper fixes the width and leaves
 * the height free, so each view's own sizing rule decides the height.
 */
package com.hamonie.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.color.MaterialColors;
import com.hamonie.R;
import com.hamonie.views.insets.InsetsRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * The theme wrapper is needed because views such as the tinted navigation bar and the
     * shapeable image read theme attributes when they are built.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Hamonie);

    /**
     * An exact width with an unspecified height makes the measured height depend only on the
     * view's own rule.
     */
    static void measure(View view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Test
    public void statusBarViewIsAsHighAsTheStatusBar() {
        StatusBarView view = new StatusBarView(context);
        measure(view, 300);
        // Reads the platform's status bar height dimension, which the view's measured height must
        // equal and which must be positive here.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertTrue(view.getMeasuredHeight() > 0);
        assertEquals(context.getResources().getDimensionPixelSize(id), view.getMeasuredHeight());
    }

    @Test
    public void squareCardIsAsHighAsItIsWide() {
        WidthFitSquareCardView card = new WidthFitSquareCardView(context);
        measure(card, 240);
        assertEquals(240, card.getMeasuredHeight());
    }

    @Test
    public void verticalTextSwapsWidthAndHeight() {
        AppCompatTextView plain = new AppCompatTextView(context);
        VerticalTextView vertical = new VerticalTextView(context);
        plain.setText("Albums");
        vertical.setText("Albums");
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        plain.measure(unspecified, unspecified);
        vertical.measure(unspecified, unspecified);
        // A vertical text view is measured as the same text turned a quarter turn, so width and
        // height swap with the plain view's.
        assertEquals(plain.getMeasuredHeight(), vertical.getMeasuredWidth());
        assertEquals(plain.getMeasuredWidth(), vertical.getMeasuredHeight());
    }

    @Test
    public void baselineGridTextHeightIsOnTheGrid() {
        BaselineGridTextView view = new BaselineGridTextView(context);
        view.setText("one\ntwo\nthree");
        measure(view, 300);
        // The grid is 4 dp in pixels, so the measured height must be a whole multiple of it,
        // within a small tolerance because density may be fractional.
        float grid = 4 * context.getResources().getDisplayMetrics().density;
        assertEquals(0, view.getMeasuredHeight() % grid, 0.01);
    }

    @Test
    public void insetsViewPadsItselfClearOfTheSystemBars() {
        InsetsRecyclerView list = new InsetsRecyclerView(context,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.padding, "5px").build());
        ViewCompat.dispatchApplyWindowInsets(list, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 20, 3, 40)).build());
        // With 5 px padding and insets of 1, 20, 3 and 40, left, right and bottom add the inset
        // (5+1=6, 5+3=8, 5+40=45). The top stays at 5, so this view is expected not to pad for the
        // top bar.
        assertEquals(6, list.getPaddingLeft());
        assertEquals(5, list.getPaddingTop());
        assertEquals(8, list.getPaddingRight());
        assertEquals(45, list.getPaddingBottom());
    }

    @Test
    public void settingRowShowsTitleAndSummaryFromItsAttributes() {
        SettingListItemView row = new SettingListItemView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.title, "Theme").addAttribute(android.R.attr.summary, "Dark").build());
        // The row reads the platform title and summary attributes into its title and summary text
        // views.
        assertEquals("Theme", row.title.getText().toString());
        assertEquals("Dark", row.summary.getText().toString());
    }

    @Test
    public void circularImageIsCutToTheCentredCircle() {
        CircularImageView view = new CircularImageView(context);
        view.layout(0, 0, 100, 60);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect bounds = new Rect();
        assertTrue(view.getClipToOutline() && outline.getRect(bounds));
        // For a 100 by 60 view the circle takes the shorter side, 60, and is centred: left is
        // (100-60)/2=20, right 80, with radius 60/2=30.
        assertEquals(new Rect(20, 0, 80, 60), bounds);
        assertEquals(30, outline.getRadius(), 0);
    }

    @Test
    public void tintedNavigationColoursTheCheckedItemWithTheAccent() {
        BottomNavigationBarTinted bar = new BottomNavigationBarTinted(context);
        ColorStateList tint = bar.getItemIconTintList();
        int accent = MaterialColors.getColor(bar, androidx.appcompat.R.attr.colorAccent);
        assertEquals(accent, tint.getColorForState(new int[] {android.R.attr.state_checked}, 0));
        // The unchecked colour must be a real colour different from the accent, so only the
        // checked state is accented.
        assertNotEquals(accent, tint.getDefaultColor());
        assertNotEquals(0, tint.getDefaultColor());
    }

    @Test
    public void retroImageRoundsItsCornersByItsAttribute() {
        RetroShapeableImageView view = new RetroShapeableImageView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.retroCornerSize, "12px").build());
        RectF bounds = new RectF(0, 0, 100, 100);
        // A 12 px corner attribute gives every corner 12 px; the bottom-right corner is checked
        // against a 100 by 100 box.
        assertEquals(12, view.getShapeAppearanceModel().getBottomRightCornerSize().getCornerSize(bounds), 0);
    }
}
