/*
 * Unites four different layouts in one class. Each constructor stores its views in shared Object
 * fields and sets variant from 0 to 3. getRoot casts rootView by variant: CoordinatorLayout for 0,
 * a plain View for 1, and ConstraintLayout through primaryLayout for 2 and 3. Field names do not
 * tell the stored class; guideline, for one, holds a Guideline, an AppCompatSeekBar, a
 * WidthFitSquareCardView or a NestedScrollView depending on variant. Variant 1 nests a
 * HomeScreenBinding in contentLayout, while HomeScreenBinding's variant 1 nests a
 * PlayerControlsBinding, so the two types refer to each other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.BaselineGridTextView;
import com.hamonie.views.RetroShapeableImageView;
import com.hamonie.views.WidthFitSquareCardView;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.core.views.SheetsIcon;
import com.maxkeppeler.sheets.core.views.SheetsTitle;

public final class PlayerControlsBinding implements ViewBinding {

  // Selects which of the merged layouts this binding holds.
  public final int variant;

  /**
   * The class per variant is CoordinatorLayout for 0, View for 1, and ConstraintLayout for 2 and
   * 3.
   */
  public final Object rootView;

  public final Object divider;

  public final Object firstIcon;

  public final Object thirdIcon;

  public final Object fourthIcon;

  public final Object fifthIcon;

  public final Object imageView;

  public final Object guideline;

  public final Object contentLayout;

  public final Object secondIcon;

  public final Object footerLayout;

  public final Object titleView;

  /**
   * Variant 3: a layout with five SheetsIcon views, a SheetsDivider, a SheetsTitle and a
   * Guideline, plus a nested ConstraintLayout in footerLayout.
   */
  public PlayerControlsBinding(ConstraintLayout rootView, SheetsIcon firstIcon,
      SheetsIcon secondIcon, SheetsIcon thirdIcon, SheetsIcon fourthIcon, SheetsIcon fifthIcon,
      LinearLayout contentLayout, ShapeableImageView imageView, SheetsDivider divider,
      Guideline guideline, SheetsTitle titleView, ConstraintLayout footerLayout) {
    this.variant = 3;
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.divider = divider;
    this.guideline = guideline;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
  }

  /**
   * Casts to ConstraintLayout in both branches, matching variants 2 and 3. For variant 0 it would
   * throw ClassCastException, because a CoordinatorLayout is not a ConstraintLayout.
   */
  public ConstraintLayout primaryLayout() {
    switch (variant) {
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Variant 3 has no case of its own and falls to the default, which, like case 2, goes through
    // primaryLayout.
    switch (variant) {
      case 0: return (CoordinatorLayout) rootView;
      case 1: return (View) rootView;
      case 2: return primaryLayout();
      default: return primaryLayout();
    }
  }

  /**
   * Variant 2: image buttons in firstIcon, thirdIcon, contentLayout and titleView, a floating
   * action button in secondIcon, a RelativeLayout in divider and a seek bar in guideline.
   */
  public PlayerControlsBinding(ConstraintLayout rootView, AppCompatImageButton firstIcon,
      FloatingActionButton secondIcon, AppCompatImageButton thirdIcon, RelativeLayout divider,
      AppCompatSeekBar guideline, AppCompatImageButton contentLayout, AppCompatImageButton titleView,
      MaterialTextView fourthIcon, MaterialTextView fifthIcon, MaterialTextView imageView,
      FrameLayout footerLayout) {
    this.variant = 2;
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.divider = divider;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
  }

  /**
   * Variant 0: firstIcon holds a second CoordinatorLayout inside the root, and footerLayout holds
   * a MaterialToolbar.
   */
  public PlayerControlsBinding(CoordinatorLayout rootView, AppCompatImageView secondIcon,
      MaterialTextView fourthIcon, MaterialCardView divider, CoordinatorLayout firstIcon,
      AppCompatImageView thirdIcon, WidthFitSquareCardView guideline, LinearLayout contentLayout,
      MaterialButton titleView, MaterialTextView fifthIcon, MaterialTextView imageView,
      MaterialToolbar footerLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.secondIcon = secondIcon;
    this.fourthIcon = fourthIcon;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.thirdIcon = thirdIcon;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.fifthIcon = fifthIcon;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
  }

  /**
   * Variant 1: contentLayout carries a HomeScreenBinding, so reaching a view from it needs a cast
   * to that binding and then a call to its getRoot.
   */
  public PlayerControlsBinding(View rootView, MaterialCardView divider,
      BaselineGridTextView firstIcon, BaselineGridTextView thirdIcon, AppBarLayout fourthIcon,
      RetroShapeableImageView fifthIcon, NestedScrollView imageView, NestedScrollView guideline,
      HomeScreenBinding contentLayout, AppCompatImageView secondIcon, MaterialToolbar footerLayout,
      FrameLayout titleView) {
    this.variant = 1;
    this.rootView = rootView;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.imageView = imageView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.secondIcon = secondIcon;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
  }
}
