// Stand-in for Tink's proto AesGcmHkdfStreamingKeyFormat (renamed protos.AesGcmHkdfStreamingKeyFormat): wraps a builder of the real message; newBuilder hands it out in a u_2, and the static setters set its fields.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

/**
 * Holds a mutable real builder, unlike Tink's immutable message, so the static setters change this
 * instance in place, and message and f build a new message on each call.
 */
public final class AesGcmHkdfStreamingKeyFormat {
    public final com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat.Builder builder;

    public AesGcmHkdfStreamingKeyFormat(com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat.Builder builder) {
        this.builder = builder;
    }

    /** The real message built so far. */
    public com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat message() {
        return builder.build();
    }

    public static u_2 newBuilder() {
        return new u_2(new AesGcmHkdfStreamingKeyFormat(com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat.newBuilder()));
    }

    public static AesGcmHkdfStreamingKeyFormat parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesGcmHkdfStreamingKeyFormat(com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat.parseFrom(value, registry).toBuilder());
    }

    /** toByteString */
    public h_2 f() {
        return new h_2(message().toByteString());
    }

    public static void setKeySize(AesGcmHkdfStreamingKeyFormat message, int value) {
        message.builder.setKeySize(value);
    }

    public static void setParams(AesGcmHkdfStreamingKeyFormat message, AesGcmHkdfStreamingParams value) {
        message.builder.setParams(value.params);
    }

    public int getVersion() {
        return builder.getVersion();
    }

    public int getKeySize() {
        return builder.getKeySize();
    }

    public AesGcmHkdfStreamingParams getParams() {
        return new AesGcmHkdfStreamingParams(builder.getParams());
    }
}
