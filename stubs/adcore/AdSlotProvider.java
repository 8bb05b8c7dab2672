/* Stand-in for the Mobile Ads SDK's provider of ad slots. */
package adcore;

public interface AdSlotProvider {
    SlotHandle createSlot();
}
