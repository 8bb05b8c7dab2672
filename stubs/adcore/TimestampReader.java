/*
 * Stand-in for the media engine's reader of an MPEG program stream pack's system clock reference
 * (ISO/IEC 13818-1): the 33-bit base in the six bytes after the pack start code, between marker
 * bits, read in place. Bad marker bits or too few bytes give the unset time.
 */
package adcore;

public final class TimestampReader {
    public static final long UNSET = -9223372036854775807L;

    public static long readScrValue(ByteScanner scanner) {
        if (scanner.bytesLeft() < 9) {
            return UNSET;
        }
        byte[] d = scanner.data;
        int p = scanner.getPosition();
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) != 0x04 || (d[p + 4] & 0x04) != 0x04 || (d[p + 5] & 0x01) != 0x01 || (d[p + 8] & 0x03) != 0x03) {
            return UNSET;
        }
        return (d[p] & 0x38L) << 27 | (d[p] & 0x03L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) << 12
                | (d[p + 2] & 0x03L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
