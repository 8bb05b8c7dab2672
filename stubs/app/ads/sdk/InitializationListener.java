/* Stand-in for the Mobile Ads SDK's listener of its initialization. */
package app.ads.sdk;

public interface InitializationListener {
    void onInitialized();
}
