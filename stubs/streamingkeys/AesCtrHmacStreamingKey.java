// Stand-in for Tink's AesCtrHmacStreamingKey (renamed streamingkeys.AesCtrHmacStreamingKey): its parameters and
// key bytes (a boxes.Box of a bytes.ByteArrayValue); keyData is the real proto key data Tink's key
// manager takes.
package streamingkeys;

import boxes.Box;
import bytes.ByteArrayValue;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class AesCtrHmacStreamingKey extends keys.Key {
    public final AesCtrHmacStreamingParameters parameters;
    public final Box keyBytes;

    public AesCtrHmacStreamingKey(AesCtrHmacStreamingParameters parameters, Box keyBytes) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }

    public KeyData keyData() {
        byte[] bytes = ((ByteArrayValue) keyBytes.value).toByteArray();
        com.google.crypto.tink.proto.AesCtrHmacStreamingKey key = com.google.crypto.tink.proto.AesCtrHmacStreamingKey.newBuilder()
                .setVersion(0)
                .setParams(parameters.params)
                .setKeyValue(ByteString.copyFrom(bytes))
                .build();
        return KeyData.newBuilder()
                .setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")
                .setValue(key.toByteString())
                .setKeyMaterialType(KeyData.KeyMaterialType.SYMMETRIC)
                .build();
    }

    @Override
    public com.google.crypto.tink.Key tink() {
        // This stub throws, though Tink's own AesCtrHmacStreamingKey is itself a Tink Key.
        throw new UnsupportedOperationException("Tink 1.8 has no typed AesCtrHmac streaming key");
    }
}
