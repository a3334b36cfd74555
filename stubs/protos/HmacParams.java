// Stand-in for Tink's proto HmacParams (renamed protos.HmacParams): wraps a builder of the real message; newBuilder hands it out in a u_2, and the static setters set its fields.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

public final class HmacParams {
    public final com.google.crypto.tink.proto.HmacParams.Builder builder;

    public HmacParams(com.google.crypto.tink.proto.HmacParams.Builder builder) {
        this.builder = builder;
    }

    /** The real message built so far. */
    public com.google.crypto.tink.proto.HmacParams message() {
        return builder.build();
    }

    public static u_2 newBuilder() {
        return new u_2(new HmacParams(com.google.crypto.tink.proto.HmacParams.newBuilder()));
    }

    public static void setTagSize(HmacParams message, int value) {
        message.builder.setTagSize(value);
    }

    public static void setHash(HmacParams message, HashType value) {
        message.builder.setHash(value.tink());
    }

    public int getTagSize() {
        return builder.getTagSize();
    }

    public HashType getHash() {
        return HashType.of(builder.getHash());
    }
}
