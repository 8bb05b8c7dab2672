/*
 * Represents two unrelated layouts. Variant 1 is a NestedScrollView of SettingListItemView rows,
 * and variant 0 is a ConstraintLayout with images, an AppCompatSeekBar and a CircularSeekBar.
 * Three fields (buttonView, titleView and listLayout) keep a fixed class in both variants; the
 * rest are Object and must be cast per variant. getRoot picks the root's class from variant and
 * treats any value other than 0 as the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.RetroShapeableImageView;
import com.hamonie.views.SettingListItemView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class SettingsBinding implements ViewBinding {

  // Selects which of the merged layouts this binding holds.
  public final int variant;

  /**
   * A ConstraintLayout in variant 0 and a NestedScrollView in variant 1.
   */
  public final Object rootView;

  public final Object firstItem;

  public final Object secondItem;

  public final Object thirdItem;

  /**
   * Always an AppCompatImageView, whichever constructor ran.
   */
  public final AppCompatImageView buttonView;

  public final Object fourthItem;

  public final Object fifthItem;

  public final Object sixthItem;

  public final Object seventhItem;

  public final MaterialTextView titleView;

  public final Object summaryView;

  public final Object eighthItem;

  public final Object ninthItem;

  /**
   * A plain View in variant 1 and a MaterialTextView in variant 0.
   */
  public final Object dividerView;

  public final Object footerView;

  public final LinearLayout listLayout;

  /**
   * Holds a CircularSeekBar only in variant 0; in variant 1 it is a NestedScrollView.
   */
  public final Object seekBar;

  /**
   * Variant 1: nine fields receive SettingListItemView rows, while seekBar holds a
   * NestedScrollView, summaryView a MaterialButton and eighthItem a MaterialCardView.
   */
  public SettingsBinding(NestedScrollView rootView, SettingListItemView firstItem,
      SettingListItemView secondItem, SettingListItemView thirdItem,
      MaterialButton summaryView, MaterialCardView eighthItem,
      LinearLayout listLayout, AppCompatImageView buttonView, View dividerView,
      SettingListItemView footerView, SettingListItemView sixthItem,
      SettingListItemView fourthItem, SettingListItemView fifthItem,
      SettingListItemView seventhItem, SettingListItemView ninthItem,
      NestedScrollView seekBar, MaterialTextView labelView,
      MaterialTextView titleView) {
    this.variant = 1;
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.summaryView = summaryView;
    this.eighthItem = eighthItem;
    this.listLayout = listLayout;
    this.buttonView = buttonView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.sixthItem = sixthItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.seventhItem = seventhItem;
    this.ninthItem = ninthItem;
    this.seekBar = seekBar;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    // Only 0 selects the ConstraintLayout cast; 1 and any other value cast to NestedScrollView, so
    // the value must match the constructor used.
    switch (variant) {
      case 0: return (ConstraintLayout) rootView;
      default: return (NestedScrollView) rootView;
    }
  }

  /**
   * Variant 0: a ConstraintLayout with two RetroShapeableImageViews, a Guideline in thirdItem, a
   * floating action button, a toolbar, an AppCompatSeekBar in seventhItem and several text views.
   */
  public SettingsBinding(ConstraintLayout rootView, RetroShapeableImageView firstItem,
      RetroShapeableImageView secondItem, Guideline thirdItem, MaterialTextView labelView,
      AppCompatImageView buttonView, FloatingActionButton fourthItem, MaterialToolbar fifthItem,
      AppCompatImageView sixthItem, AppCompatSeekBar seventhItem, MaterialTextView titleView,
      MaterialTextView summaryView, MaterialTextView eighthItem, FrameLayout ninthItem,
      MaterialTextView dividerView, MaterialTextView footerView, LinearLayout listLayout,
      CircularSeekBar seekBar) {
    this.variant = 0;
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.buttonView = buttonView;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.eighthItem = eighthItem;
    this.ninthItem = ninthItem;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.listLayout = listLayout;
    this.seekBar = seekBar;
  }
}
