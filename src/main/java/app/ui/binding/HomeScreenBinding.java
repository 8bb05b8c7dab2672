/*
 * Represents six different screens with one class. Each constructor records its views in the same
 * shared Object fields and fixes variant at a value from 0 to 5. getRoot uses variant to cast
 * rootView, and sends variants 2 to 5 through rootLayout because those four constructors all take
 * a ConstraintLayout root. The other fields carry unrelated views depending on the variant, so
 * code that reads them must check variant and cast to match. The PlayerControlsBinding held in
 * variant 1 is itself a binding, not a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.StatusBarView;
import com.hamonie.views.VerticalTextView;
import com.hamonie.views.insets.InsetsConstraintLayout;

public final class HomeScreenBinding implements ViewBinding {

  // Selects which of the merged layouts this binding holds.
  public final int variant;

  /**
   * The class depends on variant: InsetsConstraintLayout for 0, CoordinatorLayout for 1, and
   * ConstraintLayout for 2 to 5.
   */
  public final Object rootView;

  public final Object titleView;

  public final Object subtitleView;

  public final Object descriptionView;

  public final Object footerView;

  public final Object actionView;

  public final Object primaryButton;

  public final Object secondaryButton;

  public final Object tertiaryText;

  /**
   * Shows how the shared fields vary: a RecyclerView in variants 0 and 1, an AppCompatImageButton
   * in 2 and 3, an AppCompatSeekBar in 4, and a FrameLayout in 5.
   */
  public final Object listView;

  public final Object secondaryList;

  public final Object statusBar;

  public final Object bottomLayout;

  /**
   * Variant 0: an InsetsConstraintLayout root holding two RecyclerViews, two MaterialButtons and
   * text views. The parameter order does not follow the field order, so arguments must be matched
   * by name.
   */
  public HomeScreenBinding(InsetsConstraintLayout rootView, MaterialTextView titleView,
      MaterialTextView subtitleView, MaterialTextView descriptionView,
      MaterialTextView footerView, RecyclerView listView, MaterialTextView actionView,
      MaterialButton statusBar, RecyclerView secondaryList, MaterialTextView primaryButton,
      MaterialTextView secondaryButton, MaterialButton bottomLayout,
      MaterialTextView tertiaryText) {
    this.variant = 0;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.listView = listView;
    this.actionView = actionView;
    this.statusBar = statusBar;
    this.secondaryList = secondaryList;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bottomLayout = bottomLayout;
    this.tertiaryText = tertiaryText;
  }

  /**
   * Serves variants 2 to 5, whose constructors all take a ConstraintLayout. The cases and the
   * default perform the same cast, so calling this on variant 1 throws ClassCastException, since a
   * CoordinatorLayout is not a ConstraintLayout.
   */
  public ConstraintLayout rootLayout() {
    switch (variant) {
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Example: a binding built by the constructor that sets variant 3 reaches case 3, which
    // returns rootLayout(), which casts rootView back to the ConstraintLayout that constructor
    // stored.
    switch (variant) {
      case 0: return (InsetsConstraintLayout) rootView;
      case 1: return (CoordinatorLayout) rootView;
      case 2: return rootLayout();
      case 3: return rootLayout();
      case 4: return rootLayout();
      default: return rootLayout();
    }
  }

  /**
   * Variant 1: a CoordinatorLayout screen with a FragmentContainerView in actionView, a toolbar in
   * secondaryList and a StatusBarView in statusBar. secondaryButton holds a PlayerControlsBinding,
   * whose own getRoot gives its view.
   */
  public HomeScreenBinding(CoordinatorLayout rootView, FrameLayout footerView,
      FragmentContainerView actionView, ConstraintLayout primaryButton,
      PlayerControlsBinding secondaryButton, MaterialCardView tertiaryText,
      MaterialTextView titleView, MaterialToolbar secondaryList, RecyclerView listView,
      StatusBarView statusBar, MaterialTextView subtitleView, MaterialTextView descriptionView,
      LinearLayout bottomLayout) {
    this.variant = 1;
    this.rootView = rootView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
    this.titleView = titleView;
    this.secondaryList = secondaryList;
    this.listView = listView;
    this.statusBar = statusBar;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Variant 4: a ConstraintLayout with image buttons, a seek bar in listView, text views from
   * titleView through actionView, and a FrameLayout in bottomLayout.
   */
  public HomeScreenBinding(ConstraintLayout rootView, AppCompatImageButton primaryButton,
      AppCompatImageButton secondaryButton, AppCompatImageButton tertiaryText,
      AppCompatSeekBar listView, AppCompatImageButton secondaryList, AppCompatImageButton statusBar,
      MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView descriptionView,
      MaterialTextView footerView, MaterialTextView actionView, FrameLayout bottomLayout) {
    this.variant = 4;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.statusBar = statusBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Variant 5: titleView is a plain View and FragmentContainerViews sit in subtitleView and
   * footerView. VerticalTextViews fill four fields, and primaryButton carries a MaterialToolbar.
   */
  public HomeScreenBinding(ConstraintLayout rootView, View titleView,
      FragmentContainerView subtitleView, LinearLayout descriptionView,
      FragmentContainerView footerView, VerticalTextView actionView, MaterialToolbar primaryButton,
      ProgressBar secondaryButton, VerticalTextView tertiaryText, FrameLayout listView,
      VerticalTextView secondaryList, VerticalTextView statusBar, FrameLayout bottomLayout) {
    this.variant = 5;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.statusBar = statusBar;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Variant 2: a ConstraintLayout whose secondaryButton is a RelativeLayout, tertiaryText an
   * AppCompatSeekBar and statusBar a LinearLayout.
   */
  public HomeScreenBinding(ConstraintLayout rootView, AppCompatImageButton primaryButton,
      RelativeLayout secondaryButton, AppCompatSeekBar tertiaryText,
      AppCompatImageButton listView, AppCompatImageButton secondaryList,
      MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView descriptionView,
      MaterialTextView footerView, MaterialTextView actionView, LinearLayout statusBar,
      FrameLayout bottomLayout) {
    this.variant = 2;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.statusBar = statusBar;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Variant 3: the only constructor that puts a FloatingActionButton in primaryButton and an
   * AppCompatImageButton in actionView.
   */
  public HomeScreenBinding(ConstraintLayout rootView, AppCompatImageButton actionView,
      FloatingActionButton primaryButton, AppCompatImageButton secondaryButton,
      AppCompatSeekBar tertiaryText, AppCompatImageButton listView, AppCompatImageButton secondaryList,
      MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView descriptionView,
      MaterialTextView footerView, LinearLayout statusBar, FrameLayout bottomLayout) {
    this.variant = 3;
    this.rootView = rootView;
    this.actionView = actionView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.statusBar = statusBar;
    this.bottomLayout = bottomLayout;
  }
}
