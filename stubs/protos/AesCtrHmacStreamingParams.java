// Stand-in for Tink's proto AesCtrHmacStreamingParams (renamed protos.AesCtrHmacStreamingParams): wraps the real
// message.
package protos;

public final class AesCtrHmacStreamingParams {
    public final com.google.crypto.tink.proto.AesCtrHmacStreamingParams params;

    public AesCtrHmacStreamingParams(com.google.crypto.tink.proto.AesCtrHmacStreamingParams params) {
        this.params = params;
    }
}
