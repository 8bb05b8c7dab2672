/*
 * Overlay variant that only passes the host activity to OverlayActivity.
 */
package app.overlay;

import android.app.Activity;

public final class RightOverlayActivity extends OverlayActivity {
    public RightOverlayActivity(Activity activity) {
        super(activity);
    }
}
