/* Stand-in for the Mobile Ads SDK's ad request task; its runner case does nothing with it. */
package adsupport;

public final class AdRequestTask {
}
