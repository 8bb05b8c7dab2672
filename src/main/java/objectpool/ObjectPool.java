package objectpool;

/**
 * A pool of reusable instances.
 *
 * @param <T> The type of the pooled instances
 */
public interface ObjectPool<T> {
    /** Returns a pooled instance, or null when the pool holds none. */
    T acquire();

    /** Puts the instance back; returns false when the pool had no room for it. */
    boolean release(T instance);
}
