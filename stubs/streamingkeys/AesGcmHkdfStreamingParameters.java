// Stand-in for Tink's AesGcmHkdfStreamingParameters (renamed streamingkeys.AesGcmHkdfStreamingParameters): the key
// size and the real proto params they were made from (streamingutil.AesGcmHkdfStreamingProtos converts).
package streamingkeys;

public final class AesGcmHkdfStreamingParameters extends keys.Parameters {
    public final Integer keySizeBytes;
    public final com.google.crypto.tink.proto.AesGcmHkdfStreamingParams params;

    public AesGcmHkdfStreamingParameters(Integer keySizeBytes, com.google.crypto.tink.proto.AesGcmHkdfStreamingParams params) {
        this.keySizeBytes = keySizeBytes;
        this.params = params;
    }

    @Override
    public com.google.crypto.tink.Parameters tink() {
        throw new UnsupportedOperationException("Tink 1.8 has no typed AesGcmHkdf streaming parameters");
    }
}
