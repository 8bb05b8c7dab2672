/* Stand-in for Play asset delivery's slice of a pack being downloaded. */
package packs;

import java.util.List;

public final class SliceEntry {
    public final String sliceId;
    public final String hash;
    public final long uncompressedSize;
    public final List<ChunkEntry> chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceEntry(String sliceId, String hash, long uncompressedSize, List<ChunkEntry> chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.hash = hash;
        this.uncompressedSize = uncompressedSize;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
