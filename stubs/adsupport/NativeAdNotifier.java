/* Stand-in for the Mobile Ads SDK's notifier of a loaded native ad, by template. */
package adsupport;

import java.util.function.Supplier;

public final class NativeAdNotifier {
    public final NativeAdSource nativeAd;
    public final TemplateListeners listeners;
    public Supplier<Object> templateOneAd;
    public Supplier<Object> templateTwoAd;
    public Supplier<Object> customTemplateAd;
    public Supplier<Object> templateSixAd;
    public Supplier<Object> templateSevenAd;
    public String loadedBy;
    public boolean loaded;

    public NativeAdNotifier(NativeAdSource nativeAd, TemplateListeners listeners) {
        this.nativeAd = nativeAd;
        this.listeners = listeners;
    }

    public void markLoaded(String network, boolean loaded) {
        this.loadedBy = network;
        this.loaded = loaded;
    }
}
