/* Stand-in for the media engine's input over bytes in memory. */
package adcore;

public final class ByteStream implements StreamSource, StreamReader {
    public final byte[] data;
    public int position;

    public ByteStream(byte[] data, int position) {
        this.data = data;
        this.position = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return data.length;
    }

    /**
     * Ignores allowEndOfInput; unlike ExtractorInput, repeated peeks don't advance a peek
     * position.
     */
    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (position + length > data.length) {
            return false;
        }
        System.arraycopy(data, position, target, offset, length);
        return true;
    }
}
