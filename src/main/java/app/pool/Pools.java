package app.pool;

import android.util.Log;

import objectpool.BoundedObjectPool;
import objectpool.ObjectPool;

/**
 * Provides different {@link ObjectPool} implementations.
 *
 * @see ObjectPool
 */
public final class Pools {

    /**
     * Returns an {@link ObjectPool} for {@link Poolable}s using the given
     * {@link Factory}.
     *
     * @param <T> The type of object to pool instances of
     * @param max The size passed to the underlying pool
     * @param factory The factory used to create new instances of {@link Poolable}
     * @return An {@link ObjectPool}.
     * @see Poolable
     */
    public static <T extends Poolable> ObjectPool<T> create(int max, Factory<T> factory) {
        // The raw cast lets the shared Object resetter stand in for Resetter<T>. This is sound
        // only because that resetter never touches the instance.
        return new FactoryPool<>(new BoundedObjectPool<T>(max), factory, (Resetter) NO_OP_RESETTER);
    }

    /**
     * Shared resetter that leaves instances unchanged. It is the default used by create.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // do nothing;
        }
    };

    /**
     * Wraps another pool. An empty acquire falls back to the factory, and every return runs the
     * resetter before the instance goes back.
     */
    public static final class FactoryPool<T> implements ObjectPool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final ObjectPool<T> pool;

        public FactoryPool(ObjectPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            // A null here means the backing pool had nothing cached, so a fresh instance is built.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Assumes every Poolable returns a DefaultStateVerifier. Any other verifier throws
            // ClassCastException here and in release.
            if (result instanceof Pools.Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getPoolState()).isPooled = false;
            }
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean release(T instance) {
            // The instance is marked pooled before the resetter runs. The mark stays set whatever
            // the backing pool answers.
            if (instance instanceof Pools.Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getPoolState()).isPooled = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * An interface to reset the sub-class of {@link Poolable} instances.
     *
     * @param <T> The type of {@link Poolable} instances to reset
     */
    public interface Resetter<T> {
        /**
         * Resets the given instance for subsequent use by {@link ObjectPool#acquire}.
         *
         * @param instance The instance that will be put back in the pool.
         */
        public void reset(T instance);
    }

    /**
     * An interface implemented by classes that can be pooled.
     */
    public interface Poolable {
        /**
         * Returns the {@link StateVerifier} for this instance.
         */
        StateVerifier getPoolState();
    }

    /**
     * An interface for creating instances of type {@code T}.
     *
     * @param <T> The type of instances to create
     */
    public interface Factory<T> {
        /**
         * Returns a new instance of {@code T}.
         */
        public T create();
    }

    private static final String TAG = "FactoryPools";
}
