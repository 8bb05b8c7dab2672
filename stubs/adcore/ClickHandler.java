/* Stand-in for the Mobile Ads SDK's click handler: the listener that holds the ad view and its target. */
package adcore;

public final class ClickHandler {
    public final androidx.appcompat.widget.l_2 clickListener;

    public ClickHandler(androidx.appcompat.widget.l_2 clickListener) {
        this.clickListener = clickListener;
    }
}
