/* Stand-in for the Mobile Ads SDK's flag list, with the defaults of this build. */
package app.ads.sdk;

public final class Flags {
    public static final Flag<String> GMSCORE_ASSET_URL_PATTERN = new Flag<>("gmscore_asset_url_pattern", "");
    public static final Flag<Boolean> AD_UNIT_CONFIG_ENABLED = new Flag<>("ad_unit_config_enabled", false);
    public static final Flag<Boolean> APP_CONFIG_ENABLED = new Flag<>("app_config_enabled", false);
    public static final Flag<Boolean> CACHED_CONFIG_ENABLED = new Flag<>("cached_config_enabled", false);
    public static final Flag<Boolean> INIT_EVENT_ENABLED = new Flag<>("init_event_enabled", true);
    public static final Flag<Boolean> INIT_EVENT_DEFERRED = new Flag<>("init_event_deferred", false);
    public static final Flag<String> CACHE_SETTINGS_JSON = new Flag<>("cache_settings_json", "");
}
