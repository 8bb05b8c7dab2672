/*
 * Stand-in for a class of the ads code: a pair of objects whose meaning its users give, the first
 * (k) replaceable.
 */
package adcore;

public class ObjectPair {
    public Object k;
    public final Object m;

    public ObjectPair(Object k, Object m) {
        this.k = k;
        this.m = m;
    }
}
