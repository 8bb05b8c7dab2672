/* Stand-in for the Mobile Ads SDK's event target: counts the times it fired and runs its action. */
package adsupport;

public class Trigger {
    public final Runnable action;
    public int fired;

    public Trigger(Runnable action) {
        this.action = action;
    }

    public void fire() {
        fired++;
        action.run();
    }

    public void trigger() {
        fire();
    }
}
