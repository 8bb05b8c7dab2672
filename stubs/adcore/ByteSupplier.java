/* Stand-in for the media engine's supplier of a value it was given. */
package adcore;

import java.util.function.Supplier;

public final class ByteSupplier<T> implements Supplier<T> {
    public final T value;

    public ByteSupplier(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
