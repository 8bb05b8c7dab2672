/* Stand-in for the media engine's event time of one flag. */
package adcore;

public final class SparseRefItem {
    public final long timeMs;

    public SparseRefItem(long timeMs) {
        this.timeMs = timeMs;
    }
}
