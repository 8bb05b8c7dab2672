/* Stand-in for the Mobile Ads SDK's tracker of a web view's page loads. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class PageLoadTracker {
    public final List<String> pendingUrls = new ArrayList<>();
    /** Whether tracking has ended. */
    public boolean q;

    /** Drops the loads still pending. */
    public synchronized void d() {
        pendingUrls.clear();
    }
}
