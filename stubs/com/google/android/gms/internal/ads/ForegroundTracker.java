/*
 * Stand-in for the Mobile Ads SDK's foreground tracker: whether the
 * app is in the foreground (l), whether it was seen to leave (m), and the listeners (n), under k.
 */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adsupport.ForegroundListener;

public final class ForegroundTracker {
    public final Object k = new Object();
    public final List<ForegroundListener> n = new CopyOnWriteArrayList<>();
    public boolean l = true;
    public boolean m;
}
