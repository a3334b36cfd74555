// Stand-in for Tink's AesCtrHmacStreaming primitive built from a typed key (renamed
// streaming.AesCtrHmacStreaming): the real streaming AEAD of the key, from Tink's key manager.
package streaming;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.security.GeneralSecurityException;

import keys.StreamingCipher;
import streamingkeys.AesCtrHmacStreamingKey;

public final class AesCtrHmacStreaming implements StreamingCipher {
    private final StreamingAead aead;

    public AesCtrHmacStreaming(AesCtrHmacStreamingKey key) throws GeneralSecurityException {
        StreamingAeadConfig.register();
        this.aead = Registry.getPrimitive(key.keyData(), StreamingAead.class);
    }

    @Override
    public StreamingAead tink() {
        return aead;
    }
}
