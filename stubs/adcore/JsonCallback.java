/* Stand-in for the Mobile Ads SDK's JsonCallback type; no member of it is called. */
package adcore;

public interface JsonCallback {
}
