/* Stand-in for the Mobile Ads SDK's key manager facade over a key format. */
package adcore;

import com.google.android.gms.internal.ads.zzgex;
import com.google.android.gms.internal.ads.zzggm;

public final class KeysetHandle {
    public final KeyFormat format;

    public KeysetHandle(KeyFormat format) {
        this.format = format;
    }

    public KeyProtoBase parseKey(zzgex serialized) throws zzggm {
        return format.parse(serialized);
    }
}
