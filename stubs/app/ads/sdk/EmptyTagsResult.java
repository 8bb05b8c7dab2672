/* Stand-in for the Mobile Ads SDK's result for an ad request with an empty tag list. */
package app.ads.sdk;

public enum EmptyTagsResult {
    INSTANCE
}
