/*
 * Groups the views of nine screen layouts under one ViewBinding type. Each of the nine
 * constructors stamps a distinct layout code from 0 to 8 and places its eight arguments into the
 * same eight Object slots, in an order that varies per layout. getRoot switches on that code to
 * choose the slot that holds the root and the type to cast it to. For codes 1, 6 and 7 the root is
 * not in rootView, so callers should go through getRoot and cast other slots according to
 * layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.RetroShapeableImageView;
import com.hamonie.views.StatusBarView;
import com.hamonie.views.insets.InsetsConstraintLayout;
import com.jetradarmobile.snowfall.SnowfallView;

public final class MainScreenBinding implements ViewBinding {
  // Tells which constructor filled the fields, and so which view is the root
  public final int layoutType;

  /**
   * Also serves as the root for codes 6 and 7, where it holds the first constructor argument.
   */
  public final Object fourthView;

  /**
   * Holds the root only for codes 0, 2, 3, 4, 5 and 8. For code 1 it holds a MaterialTextView, for
   * code 6 a FragmentContainerView, and for code 7 a plain View.
   */
  public final Object rootView;

  /**
   * For code 1 this slot holds the LinearLayout root.
   */
  public final Object secondView;

  public final Object thirdView;

  public final Object fifthView;

  public final Object eighthView;

  public final Object sixthView;

  public final Object seventhView;

  /**
   * Layout code 0, rooted at a ConstraintLayout; getRoot reaches it through getRootLayout.
   */
  public MainScreenBinding(ConstraintLayout rootView, LinearLayout adContainer,
      AppBarLayout appBarLayout, View appNameDivider,
      MaterialButton permission, MaterialButton search,
      StatusBarView statusBar, MaterialToolbar toolbar) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.secondView = adContainer;
    this.thirdView = appBarLayout;
    this.fourthView = appNameDivider;
    this.fifthView = permission;
    this.sixthView = search;
    this.seventhView = statusBar;
    this.eighthView = toolbar;
  }

  /**
   * Layout code 1. The LinearLayout first argument goes to secondView and appNameText goes to
   * rootView, which is why getRoot reads secondView for this code. seventhView holds a nested
   * MultiLayoutBinding, not a view.
   */
  public MainScreenBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      MaterialTextView appNameText,
      ViewStub recyclerViewFastScrollerStub, NestedScrollView nswLayout,
      InsetsConstraintLayout content, MultiLayoutBinding bottomSheet,
      Toolbar toolbar) {
    this.layoutType = 1;
    this.secondView = rootView;
    this.thirdView = appBarLayout;
    this.rootView = appNameText;
    this.fourthView = recyclerViewFastScrollerStub;
    this.fifthView = nswLayout;
    this.sixthView = content;
    this.seventhView = bottomSheet;
    this.eighthView = toolbar;
  }

  /**
   * Layout code 2, FrameLayout root. container goes to fourthView and fragmentContainer to
   * fifthView, the reverse of their parameter order.
   */
  public MainScreenBinding(FrameLayout rootView, FrameLayout audioView,
      AppCompatImageView logo, FragmentContainerView fragmentContainer,
      View container,
      FragmentContainerView bottomSheetOverlayContainer,
      FragmentContainerView previousTransitionName, MaterialToolbar toolbar) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.secondView = audioView;
    this.thirdView = logo;
    this.fourthView = container;
    this.fifthView = fragmentContainer;
    this.sixthView = bottomSheetOverlayContainer;
    this.seventhView = previousTransitionName;
    this.eighthView = toolbar;
  }

  /**
   * Layout code 4, FrameLayout root; each argument lands in the slot matching its position.
   */
  public MainScreenBinding(FrameLayout rootView,
      AppCompatImageView editorGoToPrevious,
      AppCompatImageView editorGoToFirst, AppCompatImageView editorGoToNext,
      MaterialCardView rhymeCardView, AppCompatImageView playbackButton,
      MaterialTextView currentRhymeProgress, CircularProgressIndicator progress) {
    this.layoutType = 4;
    this.rootView = rootView;
    this.secondView = editorGoToPrevious;
    this.thirdView = editorGoToFirst;
    this.fourthView = editorGoToNext;
    this.fifthView = rhymeCardView;
    this.sixthView = playbackButton;
    this.seventhView = currentRhymeProgress;
    this.eighthView = progress;
  }

  /**
   * Layout code 7 has no parameter typed as a root container. The first argument lands in
   * fourthView, which getRoot returns, while rootView receives menuVisibilityAnimator.
   */
  public MainScreenBinding(View previousTransitionName,
      View menuVisibilityAnimator, LinearLayout recentsLayout,
      FragmentContainerView recentsFragmentContainer,
      FragmentContainerView bottomSheetOverlayContainer, MaterialToolbar toolbar,
      SnowfallView snowflakes, FrameLayout forceDarkAppBarView) {
    this.layoutType = 7;
    this.fourthView = previousTransitionName;
    this.rootView = menuVisibilityAnimator;
    this.secondView = recentsLayout;
    this.thirdView = recentsFragmentContainer;
    this.fifthView = bottomSheetOverlayContainer;
    this.eighthView = toolbar;
    this.sixthView = snowflakes;
    this.seventhView = forceDarkAppBarView;
  }

  /**
   * Layout code 8 is the only one rooted at a CoordinatorLayout, and getRoot reaches it through
   * its default branch. userImage goes to secondView and appBarLayout to thirdView, swapped
   * relative to their parameters.
   */
  public MainScreenBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      ShapeableImageView userImage, TextInputEditText namePrefixTitle,
      TextInputLayout namePrefix,
      ExtendedFloatingActionButton finishFab, MaterialToolbar toolbar,
      RetroShapeableImageView previousButton) {
    this.layoutType = 8;
    this.rootView = rootView;
    this.thirdView = appBarLayout;
    this.secondView = userImage;
    this.fourthView = namePrefixTitle;
    this.fifthView = namePrefix;
    this.sixthView = finishFab;
    this.eighthView = toolbar;
    this.seventhView = previousButton;
  }

  /**
   * Layout code 3 shares a ConstraintLayout root with codes 0 and 5, so getRoot resolves it
   * through getRootLayout.
   */
  public MainScreenBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, MaterialToolbar toolbar,
      MaterialTextView titleText, StatusBarView statusBar,
      MaterialTextView subtitleText, MaterialTextView summaryText,
      LinearLayout contentLayout) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.thirdView = fragmentContainer;
    this.eighthView = toolbar;
    this.fourthView = titleText;
    this.seventhView = statusBar;
    this.fifthView = subtitleText;
    this.sixthView = summaryText;
    this.secondView = contentLayout;
  }

  /**
   * Layout code 5. Slots mostly follow parameter order, except toolbar, which jumps to eighthView
   * and shifts the text views up by one.
   */
  public MainScreenBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer,
      FragmentContainerView bottomSheetOverlayContainer, MaterialToolbar toolbar,
      MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView summaryText, FrameLayout forceLightStatusBarView) {
    this.layoutType = 5;
    this.rootView = rootView;
    this.secondView = fragmentContainer;
    this.thirdView = bottomSheetOverlayContainer;
    this.eighthView = toolbar;
    this.fourthView = titleText;
    this.fifthView = subtitleText;
    this.sixthView = summaryText;
    this.seventhView = forceLightStatusBarView;
  }

  /**
   * Layout code 6. As with code 7, the root is the first argument, stored in fourthView; rootView
   * here holds recentsFragmentContainer.
   */
  public MainScreenBinding(View previousTransitionName,
      FragmentContainerView recentsFragmentContainer,
      FragmentContainerView bottomSheetOverlayContainer, MaterialToolbar toolbar,
      FrameLayout forceLightStatusBarView, MaterialTextView exitSelectionMode,
      MaterialTextView titleText, LinearLayout recentsLayout) {
    this.layoutType = 6;
    this.fourthView = previousTransitionName;
    this.rootView = recentsFragmentContainer;
    this.thirdView = bottomSheetOverlayContainer;
    this.eighthView = toolbar;
    this.fifthView = forceLightStatusBarView;
    this.sixthView = exitSelectionMode;
    this.seventhView = titleText;
    this.secondView = recentsLayout;
  }

  /**
   * Every branch casts rootView to ConstraintLayout, which matches codes 0, 3 and 5. Codes 1, 2,
   * 4, 6 and 8 store a different type there, so the cast throws ClassCastException.
   */
  public ConstraintLayout getRootLayout() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Example: a binding from the code 6 constructor returns its first argument from fourthView,
   * cast only to View. A code 8 binding falls to the default branch and casts rootView to
   * CoordinatorLayout. Only the constructors set layoutType, and each sets a value from 0 to 8.
   */
  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getRootLayout();
      case 1:
        return (LinearLayout) secondView;
      case 2:
        return (FrameLayout) rootView;
      case 3:
        return getRootLayout();
      case 4:
        return (FrameLayout) rootView;
      case 5:
        return getRootLayout();
      case 6:
        return (View) fourthView;
      case 7:
        return (View) fourthView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }
}
