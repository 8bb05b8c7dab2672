/* Stand-in for the Mobile Ads SDK's scheduled action, known here by its shrunk name: it fires once. */
package com.google.android.gms.internal.ads;

public final class s_2 {
    public final Runnable action;
    public boolean fired;

    public s_2(Runnable action) {
        this.action = action;
    }

    public static void d(s_2 scheduled) {
        synchronized (scheduled) {
            if (scheduled.fired) {
                return;
            }
            scheduled.fired = true;
        }
        scheduled.action.run();
    }
}
