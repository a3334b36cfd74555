// Stand-in for Tink's proto AesCtrHmacStreamingKey (renamed protos.AesCtrHmacStreamingKeyProto): wraps a builder of the real message; newBuilder hands it out in a u_2, and the static setters set its fields.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

/**
 * Holds a mutable real builder, unlike Tink's immutable key message, so the static setters change
 * this instance in place, and message and f build a new message on each call.
 */
public final class AesCtrHmacStreamingKeyProto {
    public final com.google.crypto.tink.proto.AesCtrHmacStreamingKey.Builder builder;

    public AesCtrHmacStreamingKeyProto(com.google.crypto.tink.proto.AesCtrHmacStreamingKey.Builder builder) {
        this.builder = builder;
    }

    /** The real message built so far. */
    public com.google.crypto.tink.proto.AesCtrHmacStreamingKey message() {
        return builder.build();
    }

    public static u_2 newBuilder() {
        return new u_2(new AesCtrHmacStreamingKeyProto(com.google.crypto.tink.proto.AesCtrHmacStreamingKey.newBuilder()));
    }

    public static AesCtrHmacStreamingKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesCtrHmacStreamingKeyProto(com.google.crypto.tink.proto.AesCtrHmacStreamingKey.parseFrom(value, registry).toBuilder());
    }

    /** toByteString */
    public h_2 f() {
        return new h_2(message().toByteString());
    }

    public static void setKeyValue(AesCtrHmacStreamingKeyProto message, h_2 value) {
        message.builder.setKeyValue(value.bytes);
    }

    public static void setParams(AesCtrHmacStreamingKeyProto message, AesCtrHmacStreamingParams value) {
        message.builder.setParams(value.params);
    }

    public int getVersion() {
        return builder.getVersion();
    }

    public h_2 getKeyValue() {
        return new h_2(builder.getKeyValue());
    }

    public AesCtrHmacStreamingParams getParams() {
        return new AesCtrHmacStreamingParams(builder.getParams());
    }
}
