/*
 * Casts Glide's request manager to AppRequestManager, which holds because
 * GeneratedAppGlideModuleImpl makes every request manager one.
 */
package app.glide;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's way into Glide: its request managers are {@link AppRequestManager}s.
 */
public final class GlideApp {

    public static AppRequestManager with(FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }
}
