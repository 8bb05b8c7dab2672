/*
 * Checks the pool built by Pools.create with capacity 1. Releasing an item marks it pooled through
 * its state verifier, and acquiring clears the mark and reuses the item. When the pool is empty,
 * acquire falls back to the factory.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import objectpool.ObjectPool;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

    /**
     * Item exposes its verifier so the tests can read isPooled directly.
     */
    static final class Item implements Pools.Poolable {
        final StateVerifier.DefaultStateVerifier state = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getPoolState() {
            return state;
        }
    }

    @Test
    public void poolHandsBackResetInstanceAndFallsBackToFactory() {
        ObjectPool<Item> pool = Pools.create(1, Item::new);

        Item first = pool.acquire();
        assertFalse(first.state.isPooled);
        assertTrue(pool.release(first));
        assertTrue(first.state.isPooled);

        // The released item is handed back first, with its pooled mark cleared.
        assertSame(first, pool.acquire());
        assertFalse(first.state.isPooled);
        // The single slot is empty again, so the factory supplies a new instance.
        assertNotSame(first, pool.acquire());
    }

    @Test
    public void fullPoolRefusesButMarksPooled() {
        ObjectPool<Item> pool = Pools.create(1, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();

        assertTrue(pool.release(first));
        // The only slot is taken, so release returns false, yet the refused item is still marked
        // pooled.
        assertFalse(pool.release(second));
        assertTrue(second.state.isPooled);
    }
}
