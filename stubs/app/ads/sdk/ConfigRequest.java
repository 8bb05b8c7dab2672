/* Stand-in for the Mobile Ads SDK's request for an ad unit's configuration. */
package app.ads.sdk;

public final class ConfigRequest {
    public final AdUnitConfigStore store;
    public final AdTargeting targeting;
    public final String format;

    public ConfigRequest(AdUnitConfigStore store, AdTargeting targeting, String format) {
        this.store = store;
        this.targeting = targeting;
        this.format = format;
    }
}
