/* Stand-in for the Cast SDK's change of the media client a UI controller follows. */
package app.cast;

import com.google.android.gms.cast.framework.media.b_2;

public final class MediaClientUpdate {
    public final CastUiController controller;
    public final b_2 mediaClient;

    public MediaClientUpdate(CastUiController controller, b_2 mediaClient) {
        this.controller = controller;
        this.mediaClient = mediaClient;
    }
}
