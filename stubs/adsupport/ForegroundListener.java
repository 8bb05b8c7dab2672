/* Stand-in for the Mobile Ads SDK's listener of the app going to and from the foreground. */
package adsupport;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
