/*
 * Binds the views of six layouts, with each constructor stamping a distinct layout code from 0 to
 * 5 and spreading five child views over the same Object slots. getRoot uses that code to pick the
 * root. Only the code 4 shape can be built from an inflated view: bind looks up five required
 * children by id and fails with an exception naming the first id not found. The other constructors
 * take views the caller has already located, and callers must cast each slot according to
 * layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.R;
import com.hamonie.views.BaselineGridTextView;
import com.hamonie.views.LollipopFixedWebView;
import com.hamonie.views.PermissionItem;
import com.maxkeppeler.sheets.core.views.SheetsContent;

public final class MediaControlsBinding implements ViewBinding {
  // Tells which constructor filled the fields, and so which view is the root
  public final int layoutType;

  public final Object fifthView;

  /**
   * Holds the root for every code except 2, where it holds breadCrumbScrollView and the root sits
   * in fifthView.
   */
  public final Object rootView;

  public final Object secondView;

  public final Object thirdView;

  public final Object fourthView;

  public final Object sixthView;

  /**
   * Layout code 4, the shape bind produces. thirdView is a FloatingActionButton, while the other
   * four children are AppCompatImageButtons.
   */
  public MediaControlsBinding(ConstraintLayout rootView,
      AppCompatImageButton nextButton, FloatingActionButton playPauseButton,
      AppCompatImageButton previousButton, AppCompatImageButton repeatButton,
      AppCompatImageButton shuffleButton) {
    this.layoutType = 4;
    this.rootView = rootView;
    this.secondView = nextButton;
    this.thirdView = playPauseButton;
    this.fourthView = previousButton;
    this.fifthView = repeatButton;
    this.sixthView = shuffleButton;
  }

  /**
   * Layout code 5. fifthView and sixthView both hold SheetsContent views, and fourthView holds a
   * second ConstraintLayout, not the root.
   */
  public MediaControlsBinding(ConstraintLayout rootView,
      ImageView preview,
      ConstraintLayout preview2, ConstraintLayout content,
      SheetsContent sheetContent, SheetsContent choicesSheet) {
    this.layoutType = 5;
    this.rootView = rootView;
    this.secondView = preview;
    this.thirdView = preview2;
    this.fourthView = content;
    this.fifthView = sheetContent;
    this.sixthView = choicesSheet;
  }

  /**
   * Layout code 3, rooted at a FrameLayout; slots follow parameter order.
   */
  public MediaControlsBinding(FrameLayout rootView, AppCompatImageView logo,
      MaterialCardView headerCard, MaterialTextView errorTitle,
      MaterialTextView errorMessage, LinearLayout mediaStoreSection) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.secondView = logo;
    this.thirdView = headerCard;
    this.fourthView = errorTitle;
    this.fifthView = errorMessage;
    this.sixthView = mediaStoreSection;
  }

  /**
   * Layout code 1, rooted at a CoordinatorLayout, which getRoot casts to directly.
   */
  public MediaControlsBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout,
      NestedScrollView nswLayout, ExtendedFloatingActionButton openInPlayStore,
      MaterialToolbar toolbar, LollipopFixedWebView webView) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.secondView = appBarLayout;
    this.thirdView = nswLayout;
    this.fourthView = openInPlayStore;
    this.fifthView = toolbar;
    this.sixthView = webView;
  }

  /**
   * Layout code 0. storagePermission is stored in fourthView and divider in fifthView, out of
   * parameter order.
   */
  public MediaControlsBinding(ConstraintLayout rootView,
      BaselineGridTextView chooseAFolder, PermissionItem storageAudioPermission,
      View divider, MaterialButton next,
      PermissionItem storagePermission) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.secondView = chooseAFolder;
    this.thirdView = storageAudioPermission;
    this.fifthView = divider;
    this.sixthView = next;
    this.fourthView = storagePermission;
  }

  /**
   * Layout code 2. The first argument, typed only as View, is kept in fifthView and returned by
   * getRoot.
   */
  public MediaControlsBinding(View rootView, View breadCrumbScrollView,
      FragmentContainerView breadCrumbs, FragmentContainerView container,
      MaterialToolbar toolbar, FrameLayout previousTransitionName) {
    this.layoutType = 2;
    this.fifthView = rootView;
    this.rootView = breadCrumbScrollView;
    this.secondView = breadCrumbs;
    this.thirdView = container;
    this.fourthView = toolbar;
    this.sixthView = previousTransitionName;
  }

  /**
   * Every branch casts rootView to ConstraintLayout, which matches codes 0, 4 and 5. A code 1
   * binding holds a CoordinatorLayout there and a code 3 binding a FrameLayout, so the cast throws
   * ClassCastException for them.
   */
  public ConstraintLayout getRootLayout() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Codes 0, 4 and 5 go through getRootLayout, with code 5 taking the default branch. Code 2
   * returns fifthView, the one case where the root is not in rootView.
   */
  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getRootLayout();
      case 1:
        return (CoordinatorLayout) rootView;
      case 2:
        return (View) fifthView;
      case 3:
        return (FrameLayout) rootView;
      case 4:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing children with all five ids;
   * otherwise this throws instead of returning.
   */
  public static MediaControlsBinding bind(View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup it still identifies
    // the missing view for the message.
    int id;
    // A null lookup breaks out of this labeled block to the error path below; when all five
    // lookups succeed, the block returns before reaching its end.
    missingId: {
      id = R.id.nextButton;
      // findChildViewById returns null rather than throwing when no child has the id, and the null
      // checks rely on that.
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      FloatingActionButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      AppCompatImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      AppCompatImageButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      AppCompatImageButton shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MediaControlsBinding((ConstraintLayout) rootView, nextButton, playPauseButton, previousButton, repeatButton, shuffleButton);
    }
    // Example: if playPauseButton is absent, id still equals R.id.playPauseButton, so the message
    // carries that entry's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
