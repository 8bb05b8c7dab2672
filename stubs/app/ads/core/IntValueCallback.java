/* Stand-in for the Mobile Ads SDK's callback of an int value. */
package app.ads.core;

public interface IntValueCallback {
    void accept(int value);
}
