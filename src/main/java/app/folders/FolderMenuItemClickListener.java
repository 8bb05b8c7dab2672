/*
 * Handles a popup menu choice for one entry on the folders screen. Scan starts a ScanTask over the
 * file, filtered by VisibleAudioFilter, with a FolderScanCallback bound to the fragment. The ten
 * song actions start a FolderActionTask over the fragment's file list for the entry. That task
 * uses the same filter and the fragment's fileComparator. Any other item id returns false, so the
 * menu treats the click as unhandled.
 */
package app.folders;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.hamonie.R;
import com.hamonie.fragments.folder.FoldersFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FolderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FoldersFragment fragment;

    public final File file;

    public FolderMenuItemClickListener(FoldersFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FoldersFragment this_r = this.fragment;
        File $file = this.file;
        Intrinsics.checkNotNullParameter(this_r, "this$0");
        Intrinsics.checkNotNullParameter($file, "$file");
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_scan:
                (new FoldersFragment.ScanTask(this_r.getActivity(),
                        new FolderScanCallback(this_r)))
                        .execute(new FoldersFragment.ScanTask.Params(
                                $file, VisibleAudioFilter.visibleAudioFilter));
                return true;
            case R.id.action_add_to_current_playing:
            case R.id.action_add_to_playlist:
            case R.id.action_delete_from_device:
            case R.id.action_details:
            case R.id.action_go_to_album:
            case R.id.action_go_to_artist:
            case R.id.action_play_next:
            case R.id.action_set_as_ringtone:
            case R.id.action_share:
            // All ten ids take this one path; only the itemId handed to FolderActionCallback tells
            // them apart.
            case R.id.action_tag_editor:
                (new FoldersFragment.FolderActionTask(this_r.getActivity(), null,
                        new FolderActionCallback(this_r, itemId))).execute(
                        new FoldersFragment.FolderActionTask.Params(this_r.toFileList($file),
                                VisibleAudioFilter.visibleAudioFilter, this_r.fileComparator));
                return true;
        }
        return false;
    }
}
