// Stand-in for Tink's proto HmacKey (renamed protos.HmacKeyProto): wraps a builder of the real message; newBuilder hands it out in a u_2, and the static setters set its fields.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

public final class HmacKeyProto {
    public final com.google.crypto.tink.proto.HmacKey.Builder builder;

    public HmacKeyProto(com.google.crypto.tink.proto.HmacKey.Builder builder) {
        this.builder = builder;
    }

    /** The real message built so far. */
    public com.google.crypto.tink.proto.HmacKey message() {
        return builder.build();
    }

    public static u_2 newBuilder() {
        return new u_2(new HmacKeyProto(com.google.crypto.tink.proto.HmacKey.newBuilder()));
    }

    public static HmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HmacKeyProto(com.google.crypto.tink.proto.HmacKey.parseFrom(value, registry).toBuilder());
    }

    /** toByteString */
    public h_2 f() {
        return new h_2(message().toByteString());
    }

    public static void setParams(HmacKeyProto message, HmacParams value) {
        message.builder.setParams(value.message());
    }

    public static void setKeyValue(HmacKeyProto message, h_2 value) {
        message.builder.setKeyValue(value.bytes);
    }

    public int getVersion() {
        return builder.getVersion();
    }

    public h_2 getKeyValue() {
        return new h_2(builder.getKeyValue());
    }

    public HmacParams getParams() {
        return new HmacParams(builder.getParams().toBuilder());
    }
}
