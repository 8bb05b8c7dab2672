/* Stand-in for the Mobile Ads SDK's configuration: its flags. */
package app.ads.sdk;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final FlagValues flags = new FlagValues();
}
