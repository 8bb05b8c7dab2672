/*
 * Watches system UI visibility and calls SystemUiHelper.onExitFullscreen for the owning fragment
 * whenever SYSTEM_UI_FLAG_FULLSCREEN is clear. For example, a visibility of 0 triggers the call.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import system.SystemUiHelper;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final FullscreenFragment owner;

    public SystemUiVisibilityListener(FullscreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            SystemUiHelper.onExitFullscreen(owner);
        }
    }
}
