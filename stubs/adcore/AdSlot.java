/* Stand-in for the Mobile Ads SDK's ad slot: the unit, the slot it wraps, its size, cache and listener. */
package adcore;

import com.google.android.gms.internal.ads.Gcache;

public final class AdSlot implements SlotHandle {
    public final String adUnitId;
    public final SlotHandle inner;
    public final int width;
    public final int height;
    public final Gcache cache;
    public final SlotListener listener;

    public AdSlot(String adUnitId, SlotHandle inner, int width, int height, Gcache cache, SlotListener listener) {
        this.adUnitId = adUnitId;
        this.inner = inner;
        this.width = width;
        this.height = height;
        this.cache = cache;
        this.listener = listener;
    }
}
