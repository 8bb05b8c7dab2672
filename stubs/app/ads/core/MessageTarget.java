/* Stand-in for the Mobile Ads SDK's receiver of posted messages. */
package app.ads.core;

public interface MessageTarget {
    void post(String message);
}
