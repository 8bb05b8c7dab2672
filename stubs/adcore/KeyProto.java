/* Stand-in for the Mobile Ads SDK's key data message: type, value and material type. */
package adcore;

import com.google.android.gms.internal.ads.zzgex;

public final class KeyProto implements Cloneable {
    public String typeUrl;
    public zzgex value;
    public int keyMaterialType;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KeyProto());
    }

    public static void setTypeUrl(KeyProto proto, String typeUrl) {
        proto.typeUrl = typeUrl;
    }

    public static void setValue(KeyProto proto, zzgex value) {
        proto.value = value;
    }

    public static void setKeyMaterialType(KeyProto proto, int keyMaterialType) {
        proto.keyMaterialType = keyMaterialType;
    }

    public KeyProto copy() {
        try {
            return (KeyProto) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
