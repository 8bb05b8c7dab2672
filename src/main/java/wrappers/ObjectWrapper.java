/*
 * Holds one reference, fixed at construction, which the receiving side reads back from the field.
 */
package wrappers;

/**
 * Wraps an object to hand it across a binder interface as an opaque value.
 */
public final class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
