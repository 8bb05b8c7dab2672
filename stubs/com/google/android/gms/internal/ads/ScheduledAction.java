/* Stand-in for the Mobile Ads SDK's scheduled action: it fires once. */
package com.google.android.gms.internal.ads;

public final class ScheduledAction {
    public final Runnable action;
    public boolean fired;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public static void d(ScheduledAction scheduled) {
        synchronized (scheduled) {
            if (scheduled.fired) {
                return;
            }
            scheduled.fired = true;
        }
        scheduled.action.run();
    }
}
