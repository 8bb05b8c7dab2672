/*
 * Pairs a reflected method with its call arguments and renders them as a class.method() args
 * string.
 */
package app.retrofit.calls;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class InvocationInfo {
    public final Method method;
    public final List<?> args;

    public InvocationInfo(Method method, List<?> args) {
        this.method = method;
        // Read-only view over the caller's list, so its later changes still show through; a null
        // list throws.
        this.args = Collections.unmodifiableList(args);
    }

    @Override
    public String toString() {
        // For example, get in com.x.Api with [1, a] prints com.x.Api.get() [1, a].
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), args);
    }
}
