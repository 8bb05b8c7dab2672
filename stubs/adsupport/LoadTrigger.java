/* Stand-in for the Mobile Ads SDK's trigger of an ad load. */
package adsupport;

public final class LoadTrigger extends Trigger {
    public LoadTrigger(Runnable action) {
        super(action);
    }
}
