/*
 * Stand-in for the Mobile Ads SDK's media period: its track
 * buffers (x), extractor state (q), whether it is released (Q) and its prepared callback (v).
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import adsupport.ReaderState;
import adsupport.ReadyCallback;
import adsupport.Releasable;
import adsupport.TrackBuffer;

public final class MediaPeriod implements Releasable {
    public final List<TrackBuffer> x = new ArrayList<>();
    public final ReaderState q = new ReaderState();
    public final ReadyCallback v;
    public boolean Q;

    public MediaPeriod(ReadyCallback v) {
        this.v = v;
    }

    /** Releases the period. */
    public void v() {
        Q = true;
    }
}
