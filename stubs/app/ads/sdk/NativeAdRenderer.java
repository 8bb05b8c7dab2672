/* Stand-in for the Mobile Ads SDK's native ad renderer. */
package app.ads.sdk;

public final class NativeAdRenderer {
    public boolean released;

    public void release() {
        released = true;
    }
}
