/*
 * Holds the root row and its four playlist buttons, for shuffle, history, last added and top
 * played, as final references for callers. It has no bind method of its own, so instances come
 * through its public constructor. The @NonNull annotations are compile-time hints only, and the
 * constructor stores the views without checking them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the row of quick playlist buttons, which MultiLayoutBinding.bind fills from the
 * included abs_playlists layout.
 */
public final class QuickPlaylistsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton actionShuffle;
    @NonNull
    public final MaterialButton history;
    @NonNull
    public final MaterialButton lastAdded;
    @NonNull
    public final MaterialButton topPlayed;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public QuickPlaylistsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionShuffle,
            @NonNull MaterialButton history, @NonNull MaterialButton lastAdded, @NonNull MaterialButton topPlayed) {
        this.rootView = rootView;
        this.actionShuffle = actionShuffle;
        this.history = history;
        this.lastAdded = lastAdded;
        this.topPlayed = topPlayed;
    }
}
