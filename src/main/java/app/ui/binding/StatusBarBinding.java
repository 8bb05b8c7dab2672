/*
 * Binds a layout rooted at a StatusBarView that holds a second StatusBarView; getRoot returns the
 * root given to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hamonie.views.StatusBarView;

public final class StatusBarBinding implements ViewBinding {
  public final StatusBarView rootView;

  public final StatusBarView topStatusBar;

  public StatusBarBinding(StatusBarView rootView, StatusBarView topStatusBar) {
    this.rootView = rootView;
    this.topStatusBar = topStatusBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
