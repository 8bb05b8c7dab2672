/* Stand-in for the Mobile Ads SDK's listener of an ad slot, for its gcache. */
package adcore;

import com.google.android.gms.internal.ads.Gcache;

public final class SlotListener {
    public final Gcache cache;

    public SlotListener(Gcache cache) {
        this.cache = cache;
    }
}
