/* Stand-in for the media engine's timestamp adjuster: 90 kHz clock ticks to microseconds, less an offset. */
package adcore;

public final class ClockAdjuster {
    public final long offsetUs;

    public ClockAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjust(long ticks) {
        return ticks * 1_000_000L / 90_000L - offsetUs;
    }
}
