/* Stand-in for the Mobile Ads SDK's holder of a mediation adapter. */
package adcore;

public final class AdapterHolder {
    public final Object adapter;

    public AdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
