/*
 * Wraps one of three unrelated layouts behind a single type. Each constructor stores its views in
 * the same Object fields and sets variant to 0, 1 or 2. getRoot reads variant to choose the cast
 * it applies to rootView, so the integer and the root's class must stay paired. A caller that
 * reads any other field has to check variant first and then cast the Object to the view class that
 * constructor took.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.BaselineGridTextView;

public final class EditorFormBinding implements ViewBinding {

  // Selects which of the merged layouts this binding holds.
  public final int variant;

  /**
   * Typed as Object because its class differs by variant: LinearLayout for 0, a plain View for 1
   * and ConstraintLayout for 2.
   */
  public final Object rootView;

  /**
   * Like the other Object fields, this holds a different kind of view per variant: a
   * TextInputEditText in variant 0, an AppCompatImageButton in variant 2 and an AppBarLayout in
   * variant 1.
   */
  public final Object nameInput;

  public final Object emailInput;

  public final Object phoneInput;

  public final Object noteInput;

  public final Object firstLayout;

  public final Object secondLayout;

  public final Object thirdLayout;

  public final Object fourthLayout;

  public final Object radioFirst;

  public final Object radioSecond;

  /**
   * Variant 0: a form rooted in a LinearLayout, with four TextInputEditText fields, four
   * TextInputLayouts and two radio buttons.
   */
  public EditorFormBinding(LinearLayout rootView, TextInputEditText nameInput,
      TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout,
      TextInputLayout fourthLayout, TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText noteInput, MaterialRadioButton radioFirst,
      MaterialRadioButton radioSecond) {
    this.variant = 0;
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.noteInput = noteInput;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
  }

  @Override
  public View getRoot() {
    // Each case casts to the root class that its constructor accepted. Pairing a variant with a
    // different root class would make the cast throw ClassCastException.
    switch (variant) {
      case 0: return (LinearLayout) rootView;
      case 1: return (View) rootView;
      default: return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variant 2: a ConstraintLayout with image buttons, a floating action button in emailInput, text
   * views, and a FrameLayout in radioSecond.
   */
  public EditorFormBinding(ConstraintLayout rootView, AppCompatImageButton nameInput,
      FloatingActionButton emailInput, AppCompatImageButton phoneInput,
      AppCompatImageButton noteInput, AppCompatImageButton firstLayout,
      MaterialTextView secondLayout, MaterialTextView thirdLayout, MaterialTextView fourthLayout,
      MaterialTextView radioFirst, FrameLayout radioSecond) {
    this.variant = 2;
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.noteInput = noteInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
  }

  /**
   * Variant 1: secondLayout holds an ArtistContentBinding rather than a view, so reading it needs
   * a cast to that binding type.
   */
  public EditorFormBinding(View rootView, AppBarLayout nameInput, MaterialCardView emailInput,
      BaselineGridTextView phoneInput, NestedScrollView noteInput, NestedScrollView firstLayout,
      ArtistContentBinding secondLayout, AppCompatImageView thirdLayout,
      BaselineGridTextView fourthLayout, MaterialToolbar radioFirst, FrameLayout radioSecond) {
    this.variant = 1;
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.noteInput = noteInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
  }
}
