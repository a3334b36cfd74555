// Stand-in for the proto conversions of Tink's AesGcmHkdfStreamingProtoSerialization (renamed
// streamingutil.AesGcmHkdfStreamingProtos): toParameters makes the parameters of a proto's params and key
// size, toParams gives the params back.
package streamingutil;

import protos.AesGcmHkdfStreamingParams;
import streamingkeys.AesGcmHkdfStreamingParameters;

public final class AesGcmHkdfStreamingProtos {
    private AesGcmHkdfStreamingProtos() {
    }

    public static AesGcmHkdfStreamingParameters toParameters(AesGcmHkdfStreamingParams params, int keySize) {
        return new AesGcmHkdfStreamingParameters(keySize, params.params);
    }

    public static AesGcmHkdfStreamingParams toParams(AesGcmHkdfStreamingParameters parameters) {
        return new AesGcmHkdfStreamingParams(parameters.params);
    }
}
