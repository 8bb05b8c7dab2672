/*
 * Hosts an ad web view over an activity's content. show moves the view into a fresh FrameLayout
 * set as the activity's content and queues a BackgroundImageTask, which runPendingTask runs once.
 * restoreLayout reverses the move, re-adding the view to the parent, index and layout params read
 * from the WebViewOverlayHolder made in show, and finishes the activity if asked.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.sdk.OverlayInfo;

import com.google.android.gms.ads.internal.overlay.zzf;
import com.google.android.gms.internal.ads.AdWebView;

/**
 * An ad shown over an activity: its web view is moved from its place into the overlay's layout,
 * and put back when the layout is restored.
 */
public class OverlayActivity {
    public final Activity activity;
    public final FrameLayout rootLayout;
    public OverlayInfo overlayInfo;
    public View contentView;
    public WebViewOverlayHolder webViewHolder;
    public Runnable pendingTask;

    public OverlayActivity(Activity activity) {
        this.activity = activity;
        this.rootLayout = new FrameLayout(activity);
    }

    /** Shows the web view over the activity; building its background waits as the pending task. */
    public void show(OverlayInfo info, AdWebView webView) throws zzf {
        webViewHolder = new WebViewOverlayHolder(webView);
        overlayInfo = info;
        contentView = webView;
        // The web view keeps this back-reference to the overlay until restoreLayout clears it.
        webView.overlay = this;
        rootLayout.addView(webView);
        activity.setContentView(rootLayout);
        pendingTask = new BackgroundImageTask(this);
    }

    public void runPendingTask() {
        // Clearing the field before running means the task runs at most once, even if
        // runPendingTask is called again from inside it.
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    /** Puts the web view back where it was, and closes the activity when asked. */
    public void restoreLayout(boolean finish) {
        // Without a prior show the holder is null, and only the finish step runs.
        if (webViewHolder != null) {
            AdWebView webView = (AdWebView) contentView;
            // The overlay root is checked because addView below rejects a view that still has a
            // parent.
            if (webView.getParent() == rootLayout) {
                rootLayout.removeView(webView);
            }
            webViewHolder.parentView.addView(webView, webViewHolder.childIndex, webViewHolder.layoutParams);
            webView.G0(false);
            // Clearing the back-reference and the holder makes a second restoreLayout skip
            // straight to the finish check.
            webView.overlay = null;
            webViewHolder = null;
        }
        if (finish) {
            activity.finish();
        }
    }
}
