/* Stand-in for the Mobile Ads SDK's source of the device's audio state. */
package app.ads.sdk;

import android.content.Context;

public final class AudioStateSource {
    public final Context context;

    public AudioStateSource(Context context) {
        this.context = context;
    }
}
