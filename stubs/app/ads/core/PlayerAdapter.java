/* Stand-in for the Mobile Ads SDK's adapter of the media engine to an ad video view. */
package app.ads.core;

import com.google.android.gms.internal.ads.d1_2;

public final class PlayerAdapter {
    public d1_2 listener;
}
