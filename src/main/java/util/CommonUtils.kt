package util

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import e.h_2

import i1.p_2
import i1.q_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import oe.u0_2
import oe.w0_2
import oe.z0_2
import oe.z_2

import te.r_2

/**
 * When the context has no element under u0_2.b_2, a w0_2(null) is added before building the scope;
 * a context that already has one is used unchanged.
 */
public fun createScope(context: CoroutineContext): z_2 = te.d_2(
    if (context[u0_2.b_2] == null) context + w0_2(null) else context
)

/**
 * Appends the short class name, '{' and the hex identity hash, e.g. "Foo{1b6d3586"; null appends
 * "null".
 */
public fun appendObjectIdentity(obj: Any?, builder: StringBuilder) {
    if (obj == null) {
        builder.append("null")
    } else {
        val shortClassName = run {
            val shortClassName = obj.javaClass.simpleName
            // simpleName is empty for anonymous classes, so the text after the last dot of the
            // full name is used, e.g. "a.b.Outer$1" gives "Outer$1".
            if (shortClassName.length > 0) shortClassName else {
                val className = obj.javaClass.name
                val lastDot = className.lastIndexOf('.')
                if (lastDot > 0) className.substring(lastDot + 1) else className
            }
        }
        builder.append(shortClassName)
        builder.append('{')
        builder.append(Integer.toHexString(System.identityHashCode(obj)))
    }
}

public fun checkArgument(expression: Boolean, errorMessage: String) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

public fun h_2.findNavController(navigationViewId: Int): NavController {
    return (v().G(navigationViewId) as NavHostFragment).navController
}

public fun invoke(optionsBuilder: q_2.() -> Unit): p_2 {
    val builder = q_2()
    builder.optionsBuilder()
    val navBuilder = builder.a
    navBuilder.a = builder.b
    navBuilder.b = false
    val route = builder.d
    if (route != null) {
        val inclusive = builder.e
        navBuilder.d = route
        navBuilder.c = -1
        navBuilder.e = false
        navBuilder.f = inclusive
    } else {
        navBuilder.b(builder.c, false, builder.e)
    }
    return navBuilder.a()
}

// Runs the block in this coroutine without dispatching; returns COROUTINE_SUSPENDED while it has not completed
public fun <T, R> r_2<in T>.invokeUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A throw from the block becomes an oe.r_2 state, so it takes the same completion path as a
    // normal result.
    val result: Any? = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        oe.r_2(e)
    }
    var completion: Any? = COROUTINE_SUSPENDED
    if (result !== COROUTINE_SUSPENDED) {
        val state = E(result)
        if (state !== z0_2.b) {
            // A failed state rethrows its stored throwable to the caller.
            if (state is oe.r_2) {
                throw state.a
            }
            completion = z0_2.a(state)
        }
    }
    return completion
}

public fun <K, V> Map<out K, V>.firstEntryAsMap(): Map<K, V> {
    // Throws NoSuchElementException on an empty map; only the first entry in iteration order is
    // kept.
    val (key, value) = this.entries.iterator().next()
    return java.util.Collections.singletonMap(key, value)
}

// Capacity that lets a hash map hold expectedSize entries without resizing
public fun mapCapacity(expectedSize: Int): Int =
    if (expectedSize < 0) expectedSize else if (expectedSize < 3) expectedSize + 1 else if (expectedSize < 1 shl 30) (expectedSize / 0.75F + 1.0F).toInt() else Integer.MAX_VALUE
