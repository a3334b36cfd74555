// Stand-in for Tink's proto KeyTemplate (renamed protos.KeyTemplate): wraps the real template;
// newBuilder gives a KeyTemplateBuilder.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;

/**
 * getOutputPrefixType indexes values() by the real value's number, so a prefix type the real
 * template reports as UNRECOGNIZED throws IllegalArgumentException here instead of being returned.
 */
public final class KeyTemplate {
    public final com.google.crypto.tink.proto.KeyTemplate template;

    public KeyTemplate(com.google.crypto.tink.proto.KeyTemplate template) {
        this.template = template;
    }

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }

    public String getTypeUrl() {
        return template.getTypeUrl();
    }

    public ByteString getValue() {
        return template.getValue();
    }

    public OutputPrefixType getOutputPrefixType() {
        return OutputPrefixType.values()[template.getOutputPrefixType().getNumber()];
    }
}
