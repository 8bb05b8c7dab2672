/*
 * Exercises small helpers in CommonUtilsKt: identity text, argument checks, taking a map's first
 * entry, sizing a hash map, building NavOptions from a builder block and running a coroutine block
 * at once. Each test calls the helpers directly with literal inputs and checks the exact output or
 * exception.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void smallHelpers() {
        StringBuilder text = new StringBuilder();
        CommonUtilsKt.appendObjectIdentity(null, text);
        Object object = new Object() { };
        CommonUtilsKt.appendObjectIdentity(object, text);
        // null appends the text null; an object appends its class name, an opening brace and its
        // identity hash in hex, with no closing brace.
        assertEquals("nullCommonUtilsTest$1{" + Integer.toHexString(System.identityHashCode(object)), text.toString());

        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> CommonUtilsKt.checkArgument(false, "bad")).getMessage());

        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("b", 2);
        map.put("a", 1);
        // Only the first entry in iteration order is kept; the LinkedHashMap makes that b=2.
        assertEquals(Map.of("b", 2), CommonUtilsKt.firstEntryAsMap(map));

        // A negative size passes through unchanged; 2 gives 3 (size+1), and 12 gives 17, since
        // 12/0.75=16 and one is added. Sizes from 1<<30 up give Integer.MAX_VALUE.
        assertEquals(-1, CommonUtilsKt.mapCapacity(-1));
        assertEquals(3, CommonUtilsKt.mapCapacity(2));
        assertEquals(17, CommonUtilsKt.mapCapacity(12));
        assertEquals(Integer.MAX_VALUE, CommonUtilsKt.mapCapacity(1 << 30));
    }

    @Test
    public void navOptionsFromBuilder() {
        // The block configures a NavOptions builder; popUpTo takes a destination id and its own
        // block, which sets inclusive.
        NavOptions options = CommonUtilsKt.invoke(builder -> {
            builder.setLaunchSingleTop(true);
            builder.popUpTo(5, popUpTo -> {
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertTrue(options.shouldLaunchSingleTop());
        assertEquals(5, options.getPopUpToId());
        assertTrue(options.isPopUpToInclusive());
    }

    @Test
    public void undispatchedBlockCompletesTheCoroutineOrRethrows() {
        AbstractCoroutine<Integer> coroutine = new AbstractCoroutine<Integer>(EmptyCoroutineContext.INSTANCE, true, true) { };
        // The block runs at once with receiver 21 and returns 42, and the coroutine is expected to
        // be completed afterwards.
        assertEquals(42, CommonUtilsKt.invokeUndispatched(coroutine, 21, (receiver, continuation) -> receiver * 2));
        assertTrue(coroutine.isCompleted());

        AbstractCoroutine<Integer> failing = new AbstractCoroutine<Integer>(EmptyCoroutineContext.INSTANCE, true, true) { };
        // An exception thrown by the block is expected to reach the caller unchanged rather than
        // only failing the coroutine.
        assertThrows(IllegalStateException.class, () -> CommonUtilsKt.invokeUndispatched(failing, 1, (receiver, continuation) -> {
            throw new IllegalStateException("boom");
        }));
    }
}
