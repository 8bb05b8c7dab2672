/* Stand-in for the media engine's data source of known size: its first bytes, size and upstream. */
package adcore;

import java.util.function.Supplier;

public final class SizedSource implements DataSource {
    public final Supplier<byte[]> head;
    public final int size;
    public final DataSource upstream;

    public SizedSource(Supplier<byte[]> head, int size, DataSource upstream) {
        this.head = head;
        this.size = size;
        this.upstream = upstream;
    }
}
