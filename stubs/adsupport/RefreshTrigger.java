/* Stand-in for the Mobile Ads SDK's trigger of an ad refresh. */
package adsupport;

public final class RefreshTrigger extends Trigger {
    public RefreshTrigger(Runnable action) {
        super(action);
    }
}
