/* Stand-in for the Mobile Ads SDK's action kept until it is performed. */
package adsupport;

public interface PendingAction {
    void perform();
}
