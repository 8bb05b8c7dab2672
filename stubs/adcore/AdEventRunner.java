/* Stand-in for the Mobile Ads SDK's runner of a queued ad event. */
package adcore;

public interface AdEventRunner {
    void runEvent();
}
