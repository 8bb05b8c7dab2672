/* Stand-in for the media engine's parsable byte array: data read up to a limit from a position. */
package adcore;

public final class ByteScanner {
    public byte[] data;
    public int position;
    public int limit;

    public ByteScanner(int size) {
        data = new byte[size];
        limit = size;
    }

    public void reset(int size) {
        reset(data.length < size ? new byte[size] : data, size);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Unchecked, unlike ParsableByteArray, which rejects a position outside 0 to limit with
     * IllegalArgumentException.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int limit() {
        return limit;
    }

    /**
     * Also unchecked.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
