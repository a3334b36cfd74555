// Stand-in for Tink's proto KeyData (renamed protos.KeyData): wraps the real key data; newBuilder
// gives a KeyDataBuilder.
package protos;

public final class KeyData {
    public final com.google.crypto.tink.proto.KeyData keyData;

    public KeyData(com.google.crypto.tink.proto.KeyData keyData) {
        this.keyData = keyData;
    }

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }
}
