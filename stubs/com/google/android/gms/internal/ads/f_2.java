/* Stand-in for the Mobile Ads SDK's int value (l) kept under lock k, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public final class f_2 {
    public final Object k = new Object();
    public int l;
}
