/* Stand-in for the Mobile Ads SDK's listener of a request's error. */
package app.ads.sdk;

public interface ValueListener {
    void onValue(Object value);
}
