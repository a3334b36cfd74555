// Stand-in for Tink's LegacyProtoKey (renamed keyserial.LegacyKey): a key known only by its
// serialization. ensureAccess is its access check, which the insecure access the app's code runs
// with always passes (the real key is made with it).
package keyserial;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.internal.LegacyProtoKey;

import java.security.GeneralSecurityException;

public final class LegacyKey extends keys.Key {
    public final SerializedKey serialization;

    public LegacyKey(SerializedKey serialization) {
        this.serialization = serialization;
    }

    public static void ensureAccess(SerializedKey serialization) throws GeneralSecurityException {
        new LegacyProtoKey(serialization.serialization, InsecureSecretKeyAccess.get());
    }

    @Override
    public com.google.crypto.tink.Key tink() {
        try {
            return new LegacyProtoKey(serialization.serialization, InsecureSecretKeyAccess.get());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
