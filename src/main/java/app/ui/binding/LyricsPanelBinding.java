/*
 * Stands for seven small layouts, each a root plus two child entries, with variant 0 to 6 set by
 * whichever constructor ran. getRoot casts rootView according to variant and routes 5 and 6, both
 * ConstraintLayout roots, through primaryLayout. contentView and extraView change class with the
 * variant. In variants 2 and 6, one of them is a nested binding (QuickPlaylistsBinding or
 * MultiLayoutBinding) rather than a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.appthemehelper.common.views.ATEAccentTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hamonie.lyrics.LrcView;
import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsRecyclerView;

public final class LyricsPanelBinding implements ViewBinding {

  // Selects which of the merged layouts this binding holds.
  public final int variant;

  public final Object rootView;

  public final Object contentView;

  public final Object extraView;

  /**
   * Variant 6 has no case of its own in getRoot and reaches primaryLayout through the default
   * branch. Here extraView is a MultiLayoutBinding.
   */
  public LyricsPanelBinding(ConstraintLayout rootView, SheetsRecyclerView contentView,
      MultiLayoutBinding extraView) {
    this.variant = 6;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  public LyricsPanelBinding(MaterialCardView rootView, RecyclerView contentView,
      ATEAccentTextView extraView) {
    this.variant = 0;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  public LyricsPanelBinding(LinearLayout rootView, TextInputEditText contentView,
      TextInputLayout extraView) {
    this.variant = 1;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  /**
   * Variant 2: contentView holds a QuickPlaylistsBinding, and extraView is a second
   * NestedScrollView alongside the root.
   */
  public LyricsPanelBinding(NestedScrollView rootView, QuickPlaylistsBinding contentView,
      NestedScrollView extraView) {
    this.variant = 2;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  public LyricsPanelBinding(FrameLayout rootView, LrcView contentView, FrameLayout extraView) {
    this.variant = 3;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  public LyricsPanelBinding(RelativeLayout rootView, LinearLayout contentView,
      RelativeLayout extraView) {
    this.variant = 4;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  public LyricsPanelBinding(ConstraintLayout rootView, SheetsContent contentView,
      ImageView extraView) {
    this.variant = 5;
    this.rootView = rootView;
    this.contentView = contentView;
    this.extraView = extraView;
  }

  /**
   * Both branches cast to ConstraintLayout, which matches variants 5 and 6. On variants 0 to 4 the
   * cast fails with ClassCastException, because those roots are not ConstraintLayouts.
   */
  public ConstraintLayout primaryLayout() {
    switch (variant) {
      case 5:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Example: an LrcView panel built with variant 3 hits case 3 and returns its FrameLayout root.
    switch (variant) {
      case 0: return (MaterialCardView) rootView;
      case 1: return (LinearLayout) rootView;
      case 2: return (NestedScrollView) rootView;
      case 3: return (FrameLayout) rootView;
      case 4: return (RelativeLayout) rootView;
      case 5: return primaryLayout();
      default: return primaryLayout();
    }
  }
}
