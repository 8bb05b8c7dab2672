/* Stand-in for the Mobile Ads SDK's handler of ad events. */
package app.ads.core;

public interface AdEventHandler {
    void onEvent(AdEventData event);
}
