package app.ads.tasks;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Watches an ad's touches for the in-app preview gesture: a tap with three or more fingers.
 */
public class PreviewGestureHandler {
    public final Context context;
    public String adUnit;
    public String url;
    public String content;
    public int gestures;

    public PreviewGestureHandler(Context context) {
        this.context = context;
    }

    public void handleTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 3) {
            gestures++;
        }
    }
}
