/*
 * Holds the views of four dialog-style layouts behind one ViewBinding type. Each constructor
 * records a layout code in layoutType and spreads its views over the same generic slots, so a
 * slot's runtime type depends on which constructor ran, and callers must know the code before
 * casting a slot. getRoot reads the code to cast rootView to the root container of that layout: a
 * LinearLayout for codes 0 and 1, and a ConstraintLayout otherwise. Every field is final, so a
 * binding never changes after its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.CircularImageView;

public final class DialogBinding implements ViewBinding {
  // Tells which constructor filled the fields, and so which view is the root
  public final int layoutType;

  /**
   * Root container: a LinearLayout for codes 0 and 1, and a ConstraintLayout for codes 2 and 3.
   */
  public final Object rootView;

  public final Object secondView;

  public final Object thirdView;

  public final Object fourthView;

  /**
   * This is the only text slot with a fixed type across all layouts; each constructor passes a
   * MaterialTextView into it, though from a different parameter position.
   */
  public final MaterialTextView titleText;

  /**
   * Typed as Object because it receives a MaterialButton for code 0, a MaterialTextView for codes
   * 1 and 2, and an AppCompatSeekBar for code 3.
   */
  public final Object actionButton;

  public final Object fifthView;

  public final Object sixthView;

  public final Object seventhView;

  public final Object eighthView;

  /**
   * Layout code 0, rooted at a LinearLayout. fifthView to eighthView take the four check boxes in
   * parameter order, and saveButton goes to actionButton.
   */
  public DialogBinding(LinearLayout rootView, TextInputEditText editText,
      TextInputLayout inputLayout, MaterialButton materialButton,
      MaterialCheckBox recreateFolder, MaterialCheckBox favoriteDivider,
      MaterialCheckBox androidDivider, MaterialCheckBox setUpdatedFolder,
      MaterialTextView appenixText, MaterialButton saveButton) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.secondView = editText;
    this.thirdView = inputLayout;
    this.fourthView = materialButton;
    this.fifthView = recreateFolder;
    this.sixthView = favoriteDivider;
    this.seventhView = androidDivider;
    this.eighthView = setUpdatedFolder;
    this.titleText = appenixText;
    this.actionButton = saveButton;
  }

  /**
   * Layout code 1. thirdView receives a nested MediaControlsBinding rather than a view, so reading
   * it needs a cast to that binding type.
   */
  public DialogBinding(LinearLayout rootView, AppCompatImageView songPickerButtonImage,
      MediaControlsBinding controls, AppCompatSeekBar songPickerButtonProgress,
      MaterialTextView songPickerButtonText,
      MaterialTextView songPickerTextLabel, MaterialTextView listenButtonText,
      MaterialTextView autoScrollingText, MaterialTextView stopEditButtonText,
      FrameLayout recreateButtonText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.secondView = songPickerButtonImage;
    this.thirdView = controls;
    this.fourthView = songPickerButtonProgress;
    this.titleText = songPickerButtonText;
    this.actionButton = songPickerTextLabel;
    this.fifthView = listenButtonText;
    this.sixthView = autoScrollingText;
    this.seventhView = stopEditButtonText;
    this.eighthView = recreateButtonText;
  }

  /**
   * Layout code 3, rooted at a ConstraintLayout like code 2. Overload resolution tells the two
   * apart by parameter types, for example AppCompatImageButton instead of CircularImageView in the
   * second position.
   */
  public DialogBinding(ConstraintLayout rootView,
      AppCompatImageButton nextButton, AppCompatImageButton playPauseButton,
      AppCompatImageButton previousButton, AppCompatSeekBar songProgress,
      AppCompatImageButton songProgressTextCurrent,
      AppCompatImageButton artistText, MaterialTextView titleText,
      MaterialTextView songProgressText, FrameLayout songText) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.secondView = nextButton;
    this.thirdView = playPauseButton;
    this.fourthView = previousButton;
    this.actionButton = songProgress;
    this.fifthView = songProgressTextCurrent;
    this.sixthView = artistText;
    this.titleText = titleText;
    this.seventhView = songProgressText;
    this.eighthView = songText;
  }

  /**
   * Layout code 2. fourthView takes a plain View and eighthView a FrameLayout, so only those types
   * can be assumed when casting them back.
   */
  public DialogBinding(ConstraintLayout rootView, CircularImageView keyEditHelpCardViewNext,
      FragmentContainerView keyEditHintCardsContainer,
      View keyEditHelpCardViewPrevious, MaterialTextView keyEditHelpCardViewPreviousTitle,
      MaterialTextView keyEditHelpCardViewNextTitle,
      FragmentContainerView keyEditHelpCardsContainer,
      FragmentContainerView keyEditViewToolbarFragment,
      MaterialToolbar keyEditorToolbar, FrameLayout addHintPreviousButtonContainer) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.secondView = keyEditHelpCardViewNext;
    this.thirdView = keyEditHintCardsContainer;
    this.fourthView = keyEditHelpCardViewPrevious;
    this.titleText = keyEditHelpCardViewPreviousTitle;
    this.actionButton = keyEditHelpCardViewNextTitle;
    this.fifthView = keyEditHelpCardsContainer;
    this.sixthView = keyEditViewToolbarFragment;
    this.seventhView = keyEditorToolbar;
    this.eighthView = addHintPreviousButtonContainer;
  }

  /**
   * Every path casts rootView to LinearLayout, so this succeeds only for codes 0 and 1; on a code
   * 2 or 3 binding the cast throws ClassCastException.
   */
  public LinearLayout getContentLayout() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Codes 0 and 1 reuse getContentLayout. Code 2 and every other value cast rootView to
   * ConstraintLayout, so a code 3 binding is handled by the default branch.
   */
  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getContentLayout();
      case 1:
        return getContentLayout();
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
