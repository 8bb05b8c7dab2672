/* Stand-in for the Mobile Ads SDK's AES key manager: 16- or 32-byte keys, made into secret keys. */
package adcore;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class KeyManager {
    public final KeyFormat format = new KeyFormat();

    public Set<Class<?>> supportedPrimitives() {
        return Set.of(SecretKey.class);
    }

    public String getKeyType() {
        return "aes";
    }

    /** Symmetric key material. */
    public int keyMaterialType() {
        return 1;
    }

    public KeyFormat keyFactory() {
        return format;
    }

    public void validateKey(KeyProtoBase key) throws GeneralSecurityException {
        if (key.keyValue.length != 16 && key.keyValue.length != 32) {
            throw new InvalidKeyException("AES key of " + key.keyValue.length + " bytes");
        }
    }

    public Object getPrimitive(KeyProtoBase key, Class<?> primitive) throws GeneralSecurityException {
        return new SecretKeySpec(key.keyValue, "AES");
    }
}
