/*
 * Holds a card view and the text view inside it, both fixed by the constructor, and returns the
 * card as the layout root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {

  public final MaterialCardView rootView;

  public final AppCompatTextView textView;

  public CardItemBinding(MaterialCardView rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
