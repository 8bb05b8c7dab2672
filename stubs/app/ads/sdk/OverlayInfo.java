/* Stand-in for the Mobile Ads SDK's description of an ad overlay: its options (w). */
package app.ads.sdk;

public final class OverlayInfo {
    public final OverlayOptions w;

    public OverlayInfo(OverlayOptions w) {
        this.w = w;
    }
}
