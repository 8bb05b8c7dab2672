/* Stand-in for the Mobile Ads SDK's crypto key: a version byte (0) then the key bytes when serialized. */
package adcore;

import com.google.android.gms.internal.ads.zzgex;

public final class KeyProtoBase {
    public final byte[] keyValue;

    public KeyProtoBase(byte[] keyValue) {
        this.keyValue = keyValue.clone();
    }

    public zzgex toByteString() {
        byte[] bytes = new byte[keyValue.length + 1];
        System.arraycopy(keyValue, 0, bytes, 1, keyValue.length);
        return new zzgex(bytes);
    }
}
