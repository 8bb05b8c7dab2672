/* Stand-in for the Mobile Ads SDK's player analytics, known here by its shrunk name: event times by flag (l). */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import adcore.SparseRefItem;

public final class u1_2 {
    public final SparseArray<SparseRefItem> l = new SparseArray<>();
}
