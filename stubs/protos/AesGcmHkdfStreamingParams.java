// Stand-in for Tink's proto AesGcmHkdfStreamingParams (renamed protos.AesGcmHkdfStreamingParams): wraps the real
// message.
package protos;

public final class AesGcmHkdfStreamingParams {
    public final com.google.crypto.tink.proto.AesGcmHkdfStreamingParams params;

    public AesGcmHkdfStreamingParams(com.google.crypto.tink.proto.AesGcmHkdfStreamingParams params) {
        this.params = params;
    }
}
