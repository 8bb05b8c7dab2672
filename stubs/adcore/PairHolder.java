/* Stand-in for the Mobile Ads SDK's pair of element lists. */
package adcore;

import java.util.List;

public final class PairHolder {
    public final List<ElementItem> first;
    public final List<ElementItem> second;

    public PairHolder(List<ElementItem> first, List<ElementItem> second) {
        this.first = first;
        this.second = second;
    }
}
