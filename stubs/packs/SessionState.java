/* Stand-in for Play asset delivery's state of a pack download session. */
package packs;

import java.util.List;

public final class SessionState {
    public final String packName;
    public final long packVersion;
    public int status;
    public final long totalBytes;
    public final List<SliceEntry> slices;

    public SessionState(String packName, long packVersion, int status, long totalBytes, List<SliceEntry> slices) {
        this.packName = packName;
        this.packVersion = packVersion;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
    }
}
