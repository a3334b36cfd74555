// Stand-in for Tink's HmacKey (renamed mac.HmacKey): its parameters, key bytes (a boxes.Box of a
// bytes.ByteArrayValue) and id requirement; tink builds the real key from them.
package mac;

import boxes.Box;
import bytes.ByteArrayValue;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class HmacKey extends keys.Key {
    public final HmacParameters parameters;
    public final Box keyBytes;
    public final Integer idRequirement;

    public HmacKey(HmacParameters parameters, Box keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    @Override
    public com.google.crypto.tink.Key tink() {
        try {
            return com.google.crypto.tink.mac.HmacKey.builder()
                    .setParameters(parameters.parameters)
                    .setKeyBytes(SecretBytes.copyFrom(((ByteArrayValue) keyBytes.value).data, InsecureSecretKeyAccess.get()))
                    .setIdRequirement(idRequirement)
                    .build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
