/* Stand-in for the Mobile Ads SDK's ad view settings: the overlay options, if any. */
package app.ads.core;

import com.google.android.gms.internal.ads.zzbis;

public final class ViewSettings {
    public zzbis options;
}
