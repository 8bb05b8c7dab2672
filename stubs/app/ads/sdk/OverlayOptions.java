/* Stand-in for the Mobile Ads SDK's overlay options: background bitmap key (n), tiling (l), opacity (m). */
package app.ads.sdk;

public final class OverlayOptions {
    public final int n;
    public final boolean l;
    public final float m;

    public OverlayOptions(int n, boolean l, float m) {
        this.n = n;
        this.l = l;
        this.m = m;
    }
}
