/* Stand-in for the media engine's result of a timestamp search: where to seek next. */
package adcore;

public final class SeekResult {
    public static final int FOUND = 0;
    public static final int OVERESTIMATED = -1;
    public static final int UNDERESTIMATED = -2;
    public static final int NONE = -3;
    public static final SeekResult NOT_FOUND = new SeekResult(NONE, -9223372036854775807L, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult overestimated(long timestamp, long position) {
        return new SeekResult(OVERESTIMATED, timestamp, position);
    }

    public static SeekResult underestimated(long timestamp, long position) {
        return new SeekResult(UNDERESTIMATED, timestamp, position);
    }

    public static SeekResult targetFound(long position) {
        return new SeekResult(FOUND, -9223372036854775807L, position);
    }
}
