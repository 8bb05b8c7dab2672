/* Stand-in for the Mobile Ads SDK's result for an ad request with no tag list. */
package app.ads.sdk;

public enum MissingTagsResult {
    INSTANCE
}
