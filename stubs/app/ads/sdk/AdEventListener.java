/* Stand-in for the Mobile Ads SDK's listener of ad events. */
package app.ads.sdk;

public interface AdEventListener {
    void onAdEvent();
}
