// Stand-in for the proto conversions of Tink's AesCtrHmacStreamingProtoSerialization (renamed
// streamingutil.AesCtrHmacStreamingProtos): toParameters makes the parameters of a proto's params and key
// size, toParams gives the params back.
package streamingutil;

import protos.AesCtrHmacStreamingParams;
import streamingkeys.AesCtrHmacStreamingParameters;

public final class AesCtrHmacStreamingProtos {
    private AesCtrHmacStreamingProtos() {
    }

    public static AesCtrHmacStreamingParameters toParameters(AesCtrHmacStreamingParams params, int keySize) {
        return new AesCtrHmacStreamingParameters(keySize, params.params);
    }

    public static AesCtrHmacStreamingParams toParams(AesCtrHmacStreamingParameters parameters) {
        return new AesCtrHmacStreamingParams(parameters.params);
    }
}
