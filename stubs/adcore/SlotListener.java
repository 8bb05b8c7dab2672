/* Stand-in for the Mobile Ads SDK's listener of an ad slot, for its gcache. */
package adcore;

import com.google.android.gms.internal.ads.i1_2;

public final class SlotListener {
    public final i1_2 cache;

    public SlotListener(i1_2 cache) {
        this.cache = cache;
    }
}
