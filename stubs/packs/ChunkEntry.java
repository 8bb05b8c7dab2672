/* Stand-in for Play asset delivery's chunk of a slice, and whether it has been transferred. */
package packs;

public final class ChunkEntry {
    public boolean transferred;

    public ChunkEntry(boolean transferred) {
        this.transferred = transferred;
    }
}
