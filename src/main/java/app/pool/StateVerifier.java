/*
 * Tracks an instance's pooled flag; volatile, so a write on one thread is seen by readers on
 * others.
 */
package app.pool;

/**
 * The pool state of a {@link Pools.Poolable} instance.
 */
public abstract class StateVerifier {

    /** Holds whether the instance currently sits in its pool. */
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isPooled;
    }
}
