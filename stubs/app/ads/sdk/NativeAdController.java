/* Stand-in for the Mobile Ads SDK's native ad controller: its renderer and assets. */
package app.ads.sdk;

public final class NativeAdController {
    public final NativeAdRenderer renderer = new NativeAdRenderer();
    public final NativeAdAssets assets = new NativeAdAssets();
}
