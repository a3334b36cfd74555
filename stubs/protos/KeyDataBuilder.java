// Stand-in for Tink's proto KeyData.Builder (renamed protos.KeyDataBuilder): sets the real builder's
// fields; b builds the key data.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class KeyDataBuilder {
    private final com.google.crypto.tink.proto.KeyData.Builder builder = com.google.crypto.tink.proto.KeyData.newBuilder();

    public void setTypeUrl(String typeUrl) {
        builder.setTypeUrl(typeUrl);
    }

    public void setValue(ByteString value) {
        builder.setValue(value);
    }

    public void setKeyMaterialType(KeyMaterialType type) {
        builder.setKeyMaterialType(type.tink());
    }

    public Object b() {
        return new KeyData(builder.build());
    }
}
