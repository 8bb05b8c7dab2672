/* Stand-in for the Mobile Ads SDK's list of steps, each a pending result. */
package adcore;

import java.util.List;

public final class StepList {
    public final List<PendingResult<?>> items;

    public StepList(List<PendingResult<?>> items) {
        this.items = items;
    }
}
