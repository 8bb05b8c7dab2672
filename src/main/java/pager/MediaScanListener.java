/*
 * Receives media scanner completion callbacks for a list of paths and hands each result to a
 * ScanCompleteRunnable on the activity's UI thread. The activity is held weakly, so a callback
 * that arrives after the activity is gone is dropped. The two messages and one reusable toast are
 * built up front, while the activity is still at hand.
 */
package pager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.hamonie.R;

import java.lang.ref.WeakReference;
import java.util.List;

import scan.ScanCompleteRunnable;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Both counters start at zero, and nothing in this class changes them.
     */
    public int scannedCount = 0;
    public int failedCount = 0;

    public final List<String> paths;
    public final String scannedMessage;
    public final String failedMessage;
    public final Toast toast;
    public final WeakReference<Activity> activityRef;

    @SuppressLint("ShowToast")
    public MediaScanListener(Activity activity, List<String> paths) {
        this.paths = paths;
        this.scannedMessage = activity.getString(R.string.scanned_files);
        this.failedMessage = activity.getString(R.string.could_not_scan_files);
        this.toast = Toast.makeText(activity.getApplicationContext(), "", Toast.LENGTH_SHORT);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        final Activity activity = this.activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new ScanCompleteRunnable(this, uri));
        }
    }
}
