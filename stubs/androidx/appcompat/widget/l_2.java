/*
 * Stand-in for a class of the ads code known here only by its shrunk name (it is not appcompat's):
 * a pair of objects whose meaning its users give, the first (k) replaceable.
 */
package androidx.appcompat.widget;

public class l_2 {
    public Object k;
    public final Object m;

    public l_2(Object k, Object m) {
        this.k = k;
        this.m = m;
    }
}
