/* Stand-in for the Mobile Ads SDK's StateObserver type; no member of it is called. */
package adcore;

public interface StateObserver {
}
