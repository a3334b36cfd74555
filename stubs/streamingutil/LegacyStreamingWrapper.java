// Stand-in for Tink's LegacyFullStreamingAead (renamed streamingutil.LegacyStreamingWrapper): the
// streaming AEAD of a key known only by its serialization, as the registry gave it.
package streamingutil;

import com.google.crypto.tink.StreamingAead;

import keys.StreamingCipher;

public final class LegacyStreamingWrapper implements StreamingCipher {
    private final StreamingCipher cipher;

    public LegacyStreamingWrapper(StreamingCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public StreamingAead tink() {
        return cipher.tink();
    }
}
