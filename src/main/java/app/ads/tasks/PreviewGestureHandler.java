/*
 * Keeps a context and three mutable strings, and hands itself to a new OverlayTask on
 * AdFormats.executor when the gesture is seen.
 */
package app.ads.tasks;

import android.content.Context;
import android.view.MotionEvent;

import app.ads.core.AdFormats;
import app.overlay.OverlayTask;

/**
 * Watches an ad's touches for the in-app preview gesture, a tap with three fingers, which starts
 * checking the in-app preview link in the background.
 */
public class PreviewGestureHandler {
    public final Context context;
    public String adUnit;
    public String url;
    public String content;

    public PreviewGestureHandler(Context context) {
        this.context = context;
    }

    public void handleTouch(MotionEvent event) {
        // ACTION_POINTER_DOWN fires for each extra finger, so a count of 3 matches the moment the
        // third finger lands; one task is queued per match.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 3) {
            AdFormats.executor.execute(new OverlayTask(this));
        }
    }
}
