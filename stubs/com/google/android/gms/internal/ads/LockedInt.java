/* Stand-in for the Mobile Ads SDK's int value (l) kept under lock k. */
package com.google.android.gms.internal.ads;

public final class LockedInt {
    public final Object k = new Object();
    public int l;
}
