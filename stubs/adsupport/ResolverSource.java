/* Stand-in for the Mobile Ads SDK's source of hidden names: the class loader and the key. */
package adsupport;

public final class ResolverSource {
    public final ClassLoader classLoader;
    public final byte[] key;

    public ResolverSource(ClassLoader classLoader, byte[] key) {
        this.classLoader = classLoader;
        this.key = key;
    }
}
