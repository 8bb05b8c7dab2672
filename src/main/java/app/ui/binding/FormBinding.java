/*
 * Holds the views of a single form under a CoordinatorLayout root, with each text field paired
 * with its wrapping TextInputLayout. Unlike the multi-layout bindings beside it, every field has
 * one fixed type, and getRoot simply returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final TextInputEditText confirmInput;

  public final TextInputLayout confirmLayout;

  /**
   * Declared as a plain View, so only generic View operations are available without a cast.
   */
  public final View divider;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final AppCompatImageView logo;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final CoordinatorLayout rootView;

  public final MaterialToolbar toolbar;

  /**
   * Parameter order differs from field order and between pairs: emailLayout comes before
   * emailInput, but passwordInput comes before passwordLayout. Callers must therefore match
   * arguments by their position in this signature, not by the field list.
   */
  public FormBinding(CoordinatorLayout rootView, TextInputLayout emailLayout,
      TextInputEditText emailInput, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, AppBarLayout appBar, NestedScrollView content,
      AppCompatImageView logo, TextInputLayout confirmLayout, TextInputEditText confirmInput,
      View divider, ProgressBar progress, MaterialButton submit, MaterialToolbar toolbar,
      TextInputLayout phoneLayout, TextInputEditText phoneInput) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.appBar = appBar;
    this.logo = logo;
    this.confirmLayout = confirmLayout;
    this.confirmInput = confirmInput;
    this.divider = divider;
    this.toolbar = toolbar;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
  }

  /**
   * Returns the CoordinatorLayout given to the constructor; there is no layout code to consult.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
