/*
 * Callback given to FoldersFragment: once paths are listed it starts a media scan of them, with a
 * MediaScanListener holding the activity and the path list.
 */
package app.folders;

import android.media.MediaScannerConnection;

import com.hamonie.fragments.folder.FoldersFragment;

import java.util.Arrays;

import pager.MediaScanListener;

/**
 * Hands the audio files found under a scanned folder to the media scanner, which reports back
 * through a toast.
 */
public final class FolderScanCallback implements FoldersFragment.PathsListedCallback {
    public final FoldersFragment fragment;

    public FolderScanCallback(FoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPathsListed(String[] paths) {
        // Nothing is scanned for an empty array or a detached fragment; the null argument lets the
        // scanner infer each file's MIME type, and Arrays.asList wraps the same array that was
        // scanned.
        if (paths.length > 0 && fragment.getActivity() != null) {
            MediaScannerConnection.scanFile(fragment.requireContext(), paths, null,
                    new MediaScanListener(fragment.requireActivity(), Arrays.asList(paths)));
        }
    }
}
