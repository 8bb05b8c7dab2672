/* Stand-in for the media engine's set of event flags. */
package adcore;

public final class FlagSet {
    public final int[] flags;

    /**
     * Keeps duplicates and the given order; the engine's FlagSet holds each flag once, in
     * ascending order.
     */
    public FlagSet(int... flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }
}
