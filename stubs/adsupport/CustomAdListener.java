/* Stand-in for the Mobile Ads SDK's listener of a loaded native ad. */
package adsupport;

public interface CustomAdListener {
    void onAdLoaded(Object ad);
}
