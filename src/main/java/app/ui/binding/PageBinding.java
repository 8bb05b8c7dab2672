/*
 * Binds seven slot fields for eight layouts, with a distinct layout code from 0 to 7 set by each
 * constructor. There is no rootView field: the root is normally in firstView, except for code 2,
 * where it is in fifthView. getCoordinatorLayout and getCard are typed accessors for the root of
 * the coordinator-rooted and card-rooted layouts, and getRoot delegates to them by code. Two slots
 * can hold nested bindings instead of views, firstView for code 2 and thirdView for code 3, so
 * every slot must be cast according to layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import code.name.monkey.appthemehelper.common.views.ATEAccentTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.BaselineGridTextView;
import com.hamonie.views.BottomNavigationBarTinted;
import com.hamonie.views.ListItemView;

public final class PageBinding implements ViewBinding {
  // Tells which constructor filled the fields, and so which view is the root
  public final int layoutType;

  /**
   * Root for every code except 2, where it holds a MediaControlsBinding. For code 3 it is
   * leftTouchArea, a plain View.
   */
  public final Object firstView;

  public final Object secondView;

  public final Object thirdView;

  public final Object fourthView;

  /**
   * Holds the LinearLayout root for code 2.
   */
  public final Object fifthView;

  public final Object sixthView;

  public final Object seventhView;

  /**
   * Layout code 0, CoordinatorLayout root; slots follow parameter order.
   */
  public PageBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      MaterialTextView previousTransitionName, ProgressBar progressBar,
      LinearLayout recyclerViewDragDropContainer,
      RecyclerView recyclerViewDragDrop, MaterialToolbar toolbar) {
    this.layoutType = 0;
    this.firstView = rootView;
    this.secondView = appBarLayout;
    this.thirdView = previousTransitionName;
    this.fourthView = progressBar;
    this.fifthView = recyclerViewDragDropContainer;
    this.sixthView = recyclerViewDragDrop;
    this.seventhView = toolbar;
  }

  /**
   * Layout code 1, card-rooted. fourthView holds an ATEAccentTextView, while the other slots after
   * the root hold ListItemViews.
   */
  public PageBinding(MaterialCardView rootView,
      ListItemView playPauseButtonContainer,
      ListItemView previousButtonContainer,
      ATEAccentTextView songCurrentProgress,
      ListItemView nextButtonContainer, ListItemView repeatButtonContainer,
      ListItemView shuffleButtonContainer) {
    this.layoutType = 1;
    this.firstView = rootView;
    this.secondView = playPauseButtonContainer;
    this.thirdView = previousButtonContainer;
    this.fourthView = songCurrentProgress;
    this.fifthView = nextButtonContainer;
    this.sixthView = repeatButtonContainer;
    this.seventhView = shuffleButtonContainer;
  }

  /**
   * Layout code 2. The root goes to fifthView and the nested MediaControlsBinding takes firstView,
   * so getCoordinatorLayout and getCard throw ClassCastException on this binding.
   */
  public PageBinding(LinearLayout rootView, MediaControlsBinding leftContainer,
      AppCompatSeekBar progressSlider, MaterialTextView songCurrentProgress,
      MaterialTextView volumeLevelTextView,
      MaterialTextView volumeLevelLabelTextView,
      FrameLayout rightContainer) {
    this.layoutType = 2;
    this.fifthView = rootView;
    this.firstView = leftContainer;
    this.secondView = progressSlider;
    this.thirdView = songCurrentProgress;
    this.fourthView = volumeLevelTextView;
    this.sixthView = volumeLevelLabelTextView;
    this.seventhView = rightContainer;
  }

  /**
   * Layout code 3 has no root-typed parameter, and leftTouchArea in firstView serves as the root.
   * thirdView holds a LyricsPanelBinding, and sixthView and seventhView are filled in reverse of
   * parameter order.
   */
  public PageBinding(View leftTouchArea, View rightTouchArea,
      LyricsPanelBinding lyricsPanel, FragmentContainerView lyricsFragment,
      FragmentContainerView lyricsIntroFragmentContainer,
      MaterialToolbar keyEditorToolbar,
      FrameLayout keyEditorPreviousButtonContainer) {
    this.layoutType = 3;
    this.firstView = leftTouchArea;
    this.secondView = rightTouchArea;
    this.thirdView = lyricsPanel;
    this.fourthView = lyricsFragment;
    this.fifthView = lyricsIntroFragmentContainer;
    this.seventhView = keyEditorToolbar;
    this.sixthView = keyEditorPreviousButtonContainer;
  }

  /**
   * Layout code 4 receives two CoordinatorLayouts: the first is the root in firstView, and
   * coordinator goes to sixthView.
   */
  public PageBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      MaterialTextView previousTransitionName,
      ViewStub recyclerViewFastScrollerStub, FragmentContainerView container,
      CoordinatorLayout coordinator, Toolbar toolbar) {
    this.layoutType = 4;
    this.firstView = rootView;
    this.secondView = appBarLayout;
    this.thirdView = previousTransitionName;
    this.fourthView = recyclerViewFastScrollerStub;
    this.fifthView = container;
    this.sixthView = coordinator;
    this.seventhView = toolbar;
  }

  /**
   * Layout code 5. thirdView receives a CoordinatorLayout despite the parameter name, and
   * seventhView receives a MaterialToolbar.
   */
  public PageBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      CoordinatorLayout nswLayout, FloatingActionButton currentTimerButton,
      ViewPager2 background, TabLayout tabs,
      MaterialToolbar previousTransitionName) {
    this.layoutType = 5;
    this.firstView = rootView;
    this.secondView = appBarLayout;
    this.thirdView = nswLayout;
    this.fourthView = currentTimerButton;
    this.fifthView = background;
    this.sixthView = tabs;
    this.seventhView = previousTransitionName;
  }

  /**
   * Layout code 6 is card-rooted like code 1. nextButton goes to thirdView and previousButton to
   * fourthView, swapping parameter order, and fifthView holds a Guideline.
   */
  public PageBinding(MaterialCardView rootView,
      MaterialButton floatingActionButtonOnTap,
      AppCompatImageView previousButton, Guideline centerGuideline,
      MaterialTextView nextButton, BaselineGridTextView playPauseButton,
      MaterialTextView repeatButton) {
    this.layoutType = 6;
    this.firstView = rootView;
    this.secondView = floatingActionButtonOnTap;
    this.fourthView = previousButton;
    this.fifthView = centerGuideline;
    this.thirdView = nextButton;
    this.sixthView = playPauseButton;
    this.seventhView = repeatButton;
  }

  /**
   * Layout code 7, CoordinatorLayout root. getRoot reaches it through its default branch.
   */
  public PageBinding(CoordinatorLayout rootView, BottomNavigationBarTinted navigation,
      ViewStub stub, FragmentContainerView fragment,
      CoordinatorLayout fragmentCoordinator,
      FrameLayout forceLightStatusBarView, FrameLayout forceDarkAppBarView) {
    this.layoutType = 7;
    this.firstView = rootView;
    this.secondView = navigation;
    this.thirdView = stub;
    this.fourthView = fragment;
    this.fifthView = fragmentCoordinator;
    this.sixthView = forceLightStatusBarView;
    this.seventhView = forceDarkAppBarView;
  }

  /**
   * All branches cast firstView, which succeeds for codes 0, 4, 5 and 7. For codes 1 and 6
   * firstView is a MaterialCardView, so the cast throws ClassCastException.
   */
  public CoordinatorLayout getCoordinatorLayout() {
    switch (layoutType) {
      case 0:
        return (CoordinatorLayout) firstView;
      case 4:
        return (CoordinatorLayout) firstView;
      case 5:
        return (CoordinatorLayout) firstView;
      default:
        return (CoordinatorLayout) firstView;
    }
  }

  /**
   * The cast succeeds for codes 1 and 6. Codes 0, 4, 5 and 7 store a CoordinatorLayout in
   * firstView and throw ClassCastException here.
   */
  public MaterialCardView getCard() {
    switch (layoutType) {
      case 1:
        return (MaterialCardView) firstView;
      default:
        return (MaterialCardView) firstView;
    }
  }

  /**
   * Example: a code 6 binding takes the getCard branch and returns the MaterialCardView from
   * firstView. Code 3 returns firstView cast only to View, because leftTouchArea is a plain View.
   */
  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getCoordinatorLayout();
      case 1:
        return getCard();
      case 2:
        return (LinearLayout) fifthView;
      case 3:
        return (View) firstView;
      case 4:
        return getCoordinatorLayout();
      case 5:
        return getCoordinatorLayout();
      case 6:
        return getCard();
      default:
        return getCoordinatorLayout();
    }
  }
}
