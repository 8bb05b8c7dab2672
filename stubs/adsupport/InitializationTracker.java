/* Stand-in for the Mobile Ads SDK's tracker of its initialization completing. */
package adsupport;

public final class InitializationTracker {
    public final Completion completion = new Completion();
}
