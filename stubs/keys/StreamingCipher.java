// Stand-in for Tink's StreamingAead (renamed keys.StreamingCipher): tink is the real streaming AEAD.
package keys;

import com.google.crypto.tink.StreamingAead;

public interface StreamingCipher {
    StreamingAead tink();
}
