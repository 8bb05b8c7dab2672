/*
 * Stand-in for the Mobile Ads SDK's resolver of a method whose class and method names it holds
 * hidden. The names stay hidden here: decode has no key to read them with and fails, so the
 * method stays unresolved.
 */
package adsupport;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import com.google.android.gms.internal.ads.zzaaw;

public final class MethodResolver {
    public final ResolverSource source;
    public final byte[] classNameData;
    public final byte[] methodNameData;
    public final Class<?>[] parameterTypes;
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Method method;

    public MethodResolver(ResolverSource source, byte[] classNameData, byte[] methodNameData, Class<?>... parameterTypes) {
        this.source = source;
        this.classNameData = classNameData;
        this.methodNameData = methodNameData;
        this.parameterTypes = parameterTypes;
    }

    public String decode(byte[] key, byte[] data) throws zzaaw, UnsupportedEncodingException {
        throw new zzaaw("No key to decode the hidden name");
    }
}
