/*
 * Gathers standalone helpers with no shared state for identity strings, argument checks,
 * navigation, maps and coroutines. The coroutine routine uses internal kotlinx.coroutines members,
 * which is why the file suppresses visibility errors and opts into InternalCoroutinesApi. As a
 * capacity example, 12 expected entries give 12 / 0.75 + 1 = 17, while sizes below 3 just add one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package util

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState

public fun appendObjectIdentity(obj: Any?, builder: StringBuilder) {
    if (obj == null) {
        builder.append("null")
    } else {
        val shortClassName = run {
            val shortClassName = obj.javaClass.simpleName
            // Anonymous classes have an empty simple name, so the name after the last dot is used;
            // for example, com.example.Foo$1 gives Foo$1.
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

public fun AppCompatActivity.findNavController(navigationViewId: Int): NavController {
    // Throws if no fragment has that id or if the fragment is not a NavHostFragment.
    return (supportFragmentManager.findFragmentById(navigationViewId) as NavHostFragment).navController
}

public fun invoke(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(optionsBuilder)

// Runs the block in this coroutine without dispatching; returns COROUTINE_SUSPENDED while it has not completed
public fun <T, R> AbstractCoroutine<in T>.invokeUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A throw from the block becomes a CompletedExceptionally state, so it takes the same
    // completion path as a normal result.
    val result: Any? = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    // The result stays COROUTINE_SUSPENDED when the block suspended or when completion waits for
    // child coroutines.
    var completion: Any? = COROUTINE_SUSPENDED
    if (result !== COROUTINE_SUSPENDED) {
        // Example: a block returning 5 with no pending children completes with state 5, and 5 is
        // returned. A thrown exception arrives here as CompletedExceptionally, and its cause is
        // rethrown.
        val state = makeCompletingOnce(result)
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            completion = state.unboxState()
        }
    }
    return completion
}

public fun <K, V> Map<out K, V>.firstEntryAsMap(): Map<K, V> {
    // Takes the first entry in the map's iteration order. An empty map makes next() throw
    // NoSuchElementException.
    val (key, value) = this.entries.iterator().next()
    return java.util.Collections.singletonMap(key, value)
}

// Capacity that lets a hash map hold expectedSize entries without resizing
public fun mapCapacity(expectedSize: Int): Int =
    if (expectedSize < 0) expectedSize else if (expectedSize < 3) expectedSize + 1 else if (expectedSize < 1 shl 30) (expectedSize / 0.75F + 1.0F).toInt() else Integer.MAX_VALUE
