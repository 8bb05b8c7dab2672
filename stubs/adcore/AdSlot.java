/* Stand-in for the Mobile Ads SDK's ad slot: the unit, the slot it wraps, its size, cache and listener. */
package adcore;

import com.google.android.gms.internal.ads.i1_2;

public final class AdSlot implements SlotHandle {
    public final String adUnitId;
    public final SlotHandle inner;
    public final int width;
    public final int height;
    public final i1_2 cache;
    public final SlotListener listener;

    public AdSlot(String adUnitId, SlotHandle inner, int width, int height, i1_2 cache, SlotListener listener) {
        this.adUnitId = adUnitId;
        this.inner = inner;
        this.width = width;
        this.height = height;
        this.cache = cache;
        this.listener = listener;
    }
}
