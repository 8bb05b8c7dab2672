/*
 * Keeps a FrameLayout root, a fragment container and a toolbar, together with a variant number
 * that the caller passes in. Unlike the other bindings here, its fields are typed. Every variant
 * returns the same FrameLayout from both containerFrame and getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHostBinding implements ViewBinding {

  // Selects which of the merged layouts this binding holds.
  public final int variant;

  public final FrameLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final MaterialToolbar toolbar;

  /**
   * Each branch of the variant test stores the same three views, so variant 1, variant 2 and any
   * other value give identical fields; only the stored number differs.
   */
  public FragmentHostBinding(FrameLayout rootView, FragmentContainerView primaryContainer,
      FragmentContainerView fragmentContainer, FragmentContainerView secondaryContainer,
      MaterialToolbar toolbar, int variant) {
    this.variant = variant;
    if (variant != 1) {
      if (variant != 2) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        return;
      }
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
      this.toolbar = toolbar;
      return;
    }
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns rootView for every variant; getRoot delegates to this method.
   */
  public FrameLayout containerFrame() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0: return containerFrame();
      case 1: return containerFrame();
      default: return containerFrame();
    }
  }
}
