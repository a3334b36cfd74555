// Stand-in for Tink's AesCmacKey (renamed mac.AesCmacKey): wraps the real key.
package mac;

public final class AesCmacKey extends keys.Key {
    public final com.google.crypto.tink.mac.AesCmacKey key;

    public AesCmacKey(com.google.crypto.tink.mac.AesCmacKey key) {
        this.key = key;
    }

    @Override
    public com.google.crypto.tink.Key tink() {
        return key;
    }
}
