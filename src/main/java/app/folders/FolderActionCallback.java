/*
 * Callback given to FoldersFragment with a menu item id; once songs are listed it passes them and
 * the id to SongsMenuHelper.
 */
package app.folders;

import com.hamonie.fragments.folder.FoldersFragment;
import com.hamonie.helper.menu.SongsMenuHelper;
import com.hamonie.model.Song;

import java.util.List;

/**
 * Runs a file menu's action on the songs found in the chosen files.
 */
public final class FolderActionCallback implements FoldersFragment.SongsListedCallback {
    public final FoldersFragment fragment;
    public final int itemId;

    public FolderActionCallback(FoldersFragment fragment, int itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onSongsListed(List<Song> songs, Object extra) {
        // Empty results and a fragment no longer attached to an activity are skipped; checking
        // getActivity first keeps requireActivity from throwing.
        if (!songs.isEmpty() && fragment.getActivity() != null) {
            SongsMenuHelper.INSTANCE.handleMenuClick(fragment.requireActivity(), songs, itemId);
        }
    }
}
