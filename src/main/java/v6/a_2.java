package v6;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.glide.AppRequestManager;

/**
 * The app's way into Glide: its request managers are {@link AppRequestManager}s.
 */
public final class a_2 {

    public static AppRequestManager p(FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }
}
