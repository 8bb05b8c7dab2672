/* Stand-in for the Mobile Ads SDK's handle of an ad slot. */
package adcore;

public interface SlotHandle {
}
