/* Stand-in for the Mobile Ads SDK's ClickTarget type; no member of it is called. */
package adcore;

public interface ClickTarget {
}
