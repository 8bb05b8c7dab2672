/* Stand-in for the Mobile Ads SDK's player analytics: event times by flag (l). */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import adcore.SparseRefItem;

public final class PlayerAnalytics {
    public final SparseArray<SparseRefItem> l = new SparseArray<>();
}
