package scan;

import android.net.Uri;

import pager.MediaScanListener;

/**
 * Counts one scan result on the UI thread and shows the counts so far in the listener's toast.
 */
public final class ScanCompleteRunnable implements Runnable {
    public final MediaScanListener listener;
    public final Uri uri;

    public ScanCompleteRunnable(MediaScanListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public void run() {
        // A null uri means the scanner could not add the file.
        if (uri == null) {
            listener.failedCount++;
        } else {
            listener.scannedCount++;
        }
        String text = String.format(listener.scannedMessage, listener.scannedCount, listener.paths.size());
        if (listener.failedCount > 0) {
            text += " " + String.format(listener.failedMessage, listener.failedCount);
        }
        listener.toast.setText(text);
        listener.toast.show();
    }
}
