/*
 * Hand-built instance of Retrofit's member-less SkipCallbackExecutor annotation, shared as one
 * stateless object.
 */
package app.retrofit.calls;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackExecutorImpl implements SkipCallbackExecutor{
    public static final SkipCallbackExecutor instance = new SkipCallbackExecutorImpl();

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any SkipCallbackExecutor instance, because the annotation has no members to
        // compare.
        return other instanceof SkipCallbackExecutor;
    }

    @Override
    public String toString() {
        return "@" + SkipCallbackExecutor.class.getName() + "()";
    }

    @Override
    public int hashCode() {
        // Zero satisfies the annotation hashCode rule, under which a member-less annotation sums
        // no member hashes.
        return 0;
    }
}
