/* Stand-in for the Mobile Ads SDK's listener of an ad closing. */
package app.ads.sdk;

public interface CloseListener {
    void onClose();
}
