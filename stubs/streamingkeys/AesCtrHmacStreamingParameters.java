// Stand-in for Tink's AesCtrHmacStreamingParameters (renamed streamingkeys.AesCtrHmacStreamingParameters): the key
// size and the real proto params they were made from (streamingutil.AesCtrHmacStreamingProtos converts).
package streamingkeys;

public final class AesCtrHmacStreamingParameters extends keys.Parameters {
    public final Integer keySizeBytes;
    public final com.google.crypto.tink.proto.AesCtrHmacStreamingParams params;

    public AesCtrHmacStreamingParameters(Integer keySizeBytes, com.google.crypto.tink.proto.AesCtrHmacStreamingParams params) {
        this.keySizeBytes = keySizeBytes;
        this.params = params;
    }

    @Override
    public com.google.crypto.tink.Parameters tink() {
        throw new UnsupportedOperationException("Tink 1.8 has no typed AesCtrHmac streaming parameters");
    }
}
