// Stand-in for Tink's ProtoParametersSerialization (renamed keyserial.SerializedParameters): wraps
// the real one; keyTemplate is its key template (as a protos.KeyTemplate).
package keyserial;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

public final class SerializedParameters {
    public final ProtoParametersSerialization serialization;
    public final Object keyTemplate;

    public SerializedParameters(ProtoParametersSerialization serialization) {
        this.serialization = serialization;
        this.keyTemplate = new protos.KeyTemplate(serialization.getKeyTemplate());
    }

    public static SerializedParameters create(protos.KeyTemplate template) {
        return new SerializedParameters(ProtoParametersSerialization.create(template.template));
    }
}
