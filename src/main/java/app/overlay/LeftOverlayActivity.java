/*
 * Overlay variant that only passes the host activity to OverlayActivity.
 */
package app.overlay;

import android.app.Activity;

public final class LeftOverlayActivity extends OverlayActivity {
    public LeftOverlayActivity(Activity activity) {
        super(activity);
    }
}
