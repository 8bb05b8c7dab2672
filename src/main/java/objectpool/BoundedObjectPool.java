package objectpool;

/**
 * An {@link ObjectPool} that holds at most a fixed number of instances.
 */
public class BoundedObjectPool<T> implements ObjectPool<T> {
    public final Object[] pool;
    public int size;

    public BoundedObjectPool(int max) {
        this.pool = new Object[max];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean release(T instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
