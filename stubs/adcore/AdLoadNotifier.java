/* Stand-in for the Mobile Ads SDK's notifier of a loaded ad. */
package adcore;

import android.content.Context;

public final class AdLoadNotifier {
    public final LoadSettings adConfig;
    public final AdSource adSource;
    public final Context context;

    public AdLoadNotifier(LoadSettings adConfig, AdSource adSource, Context context) {
        this.adConfig = adConfig;
        this.adSource = adSource;
        this.context = context;
    }
}
