/* Stand-in for the Mobile Ads SDK's StateTarget type; no member of it is called. */
package adcore;

public interface StateTarget {
}
