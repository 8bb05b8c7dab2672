/* Stand-in for the Mobile Ads SDK's click handler: the listener that holds the ad view and its target. */
package adcore;

public final class ClickHandler {
    public final adcore.ObjectPair clickListener;

    public ClickHandler(adcore.ObjectPair clickListener) {
        this.clickListener = clickListener;
    }
}
