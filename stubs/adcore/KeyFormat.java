/* Stand-in for the Mobile Ads SDK's key format: parses serialized keys of its class. */
package adcore;

import java.util.Arrays;

import com.google.android.gms.internal.ads.zzgex;
import com.google.android.gms.internal.ads.zzggm;

public final class KeyFormat {
    public final Class<?> formatClass = KeyProtoBase.class;

    public KeyProtoBase parse(zzgex serialized) throws zzggm {
        byte[] bytes = serialized.bytes;
        if (bytes.length < 2 || bytes[0] != 0) {
            throw new zzggm("Not a version 0 key");
        }
        return new KeyProtoBase(Arrays.copyOfRange(bytes, 1, bytes.length));
    }
}
