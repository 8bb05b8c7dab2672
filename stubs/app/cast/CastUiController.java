/* Stand-in for the Cast SDK's UI controller: it drives its views from the attached media client. */
package app.cast;

import com.google.android.gms.cast.framework.media.b_2;

public class CastUiController {
    public static int marker;

    public b_2 client;

    public void attachClient(b_2 client) {
        this.client = client;
    }
}
