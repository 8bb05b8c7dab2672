/* Stand-in for the Cast SDK's UI controller: it drives its views from the attached media client. */
package app.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastUiController {
    public RemoteMediaClient client;

    public void attachClient(RemoteMediaClient client) {
        this.client = client;
    }
}
