/* Stand-in for the Mobile Ads SDK's configurer of an ad web view from its settings. */
package app.ads.core;

public final class AdViewConfigurer {
    public final ViewSettings settings = new ViewSettings();
}
