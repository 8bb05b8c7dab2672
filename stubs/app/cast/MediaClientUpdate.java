/* Stand-in for the Cast SDK's change of the media client a UI controller follows. */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class MediaClientUpdate {
    public final CastUiController controller;
    public final RemoteMediaClient mediaClient;

    public MediaClientUpdate(CastUiController controller, RemoteMediaClient mediaClient) {
        this.controller = controller;
        this.mediaClient = mediaClient;
    }
}
