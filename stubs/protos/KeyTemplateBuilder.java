// Stand-in for Tink's proto KeyTemplate.Builder (renamed protos.KeyTemplateBuilder): sets the real
// builder's fields; b builds the template.
package protos;

import com.google.crypto.tink.shaded.protobuf.h_2;

public final class KeyTemplateBuilder {
    private final com.google.crypto.tink.proto.KeyTemplate.Builder builder = com.google.crypto.tink.proto.KeyTemplate.newBuilder();

    public void setTypeUrl(String typeUrl) {
        builder.setTypeUrl(typeUrl);
    }

    public void setValue(h_2 value) {
        builder.setValue(value.bytes);
    }

    public void setOutputPrefixType(OutputPrefixType type) {
        builder.setOutputPrefixType(type.tink());
    }

    public Object b() {
        return new KeyTemplate(builder.build());
    }
}
