/* Stand-in for the Mobile Ads SDK's flag list, with the defaults of this build. */
package app.ads.sdk;

public final class Flags {
    public static final Flag<String> GMSCORE_ASSET_URL_PATTERN = new Flag<>("gmscore_asset_url_pattern", "");
    public static final Flag<Boolean> AD_UNIT_CONFIG_ENABLED = new Flag<>("ad_unit_config_enabled", false);
    public static final Flag<Boolean> APP_CONFIG_ENABLED = new Flag<>("app_config_enabled", false);
    public static final Flag<Boolean> CACHED_CONFIG_ENABLED = new Flag<>("cached_config_enabled", false);
    public static final Flag<Boolean> INIT_EVENT_ENABLED = new Flag<>("init_event_enabled", true);
    public static final Flag<Boolean> INIT_EVENT_DEFERRED = new Flag<>("init_event_deferred", false);
    public static final Flag<String> inAppPreviewUrl = new Flag<>("in_app_preview_url", "");
    public static final Flag<Boolean> adInspectorEnabled = new Flag<>("ad_inspector_enabled", false);
    public static final Flag<Boolean> policyViolationsEnabled = new Flag<>("policy_violations_enabled", false);
    public static final Flag<Boolean> reportExtraStats = new Flag<>("report_extra_stats", false);
    public static final Flag<Long> preloadTimeoutSeconds = new Flag<>("preload_timeout_seconds", 30L);
    public static final Flag<Integer> preloadBufferThreshold = new Flag<>("preload_buffer_threshold", 65536);
    public static final Flag<Long> preloadPollIntervalMs = new Flag<>("preload_poll_interval_ms", 100L);
    public static final Flag<String> CACHE_SETTINGS_JSON = new Flag<>("cache_settings_json", "");
}
