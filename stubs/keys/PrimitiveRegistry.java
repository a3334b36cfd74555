// Stand-in for Tink's Registry (renamed keys.PrimitiveRegistry): getPrimitive asks the real registry
// (with the streaming AEAD key managers registered) for the primitive of some key data; for
// StreamingCipher it is the real StreamingAead.
package keys;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.security.GeneralSecurityException;

public final class PrimitiveRegistry {
    private PrimitiveRegistry() {
    }

    public static Object getPrimitive(protos.KeyData keyData, Class<?> primitive) throws GeneralSecurityException {
        StreamingAeadConfig.register();
        if (primitive == StreamingCipher.class) {
            StreamingAead aead = Registry.getPrimitive(keyData.keyData, StreamingAead.class);
            return (StreamingCipher) () -> aead;
        }
        return Registry.getPrimitive(keyData.keyData, primitive);
    }
}
