// Stand-in for Tink's proto HmacKeyFormat (renamed protos.HmacKeyFormat): wraps a builder of the real message; newBuilder hands it out in a u_2, and the static setters set its fields.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

public final class HmacKeyFormat {
    public final com.google.crypto.tink.proto.HmacKeyFormat.Builder builder;

    public HmacKeyFormat(com.google.crypto.tink.proto.HmacKeyFormat.Builder builder) {
        this.builder = builder;
    }

    /** The real message built so far. */
    public com.google.crypto.tink.proto.HmacKeyFormat message() {
        return builder.build();
    }

    public static HmacKeyFormat parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HmacKeyFormat(com.google.crypto.tink.proto.HmacKeyFormat.parseFrom(value, registry).toBuilder());
    }

    public int getVersion() {
        return builder.getVersion();
    }

    public int getKeySize() {
        return builder.getKeySize();
    }

    public HmacParams getParams() {
        return new HmacParams(builder.getParams().toBuilder());
    }
}
