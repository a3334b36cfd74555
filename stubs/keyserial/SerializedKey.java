// Stand-in for Tink's ProtoKeySerialization (renamed keyserial.SerializedKey): wraps the real one;
// the fields are its type URL, value (the real ByteString), key material type and output prefix type
// (as protos stand-ins) and id requirement.
package keyserial;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.shaded.protobuf.h_2;

import java.security.GeneralSecurityException;

public final class SerializedKey {
    public final ProtoKeySerialization serialization;
    public final Object typeUrl;
    public final Object value;
    public final Object keyMaterialType;
    public final Object outputPrefixType;
    public final Object idRequirement;

    public SerializedKey(ProtoKeySerialization serialization) {
        this.serialization = serialization;
        this.typeUrl = serialization.getTypeUrl();
        this.value = serialization.getValue();
        this.keyMaterialType = protos.KeyMaterialType.of(serialization.getKeyMaterialType());
        this.outputPrefixType = protos.OutputPrefixType.values()[serialization.getOutputPrefixType().getNumber()];
        this.idRequirement = serialization.getIdRequirementOrNull();
    }

    public static SerializedKey create(String typeUrl, h_2 value, protos.KeyMaterialType keyMaterialType,
                                       protos.OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        return new SerializedKey(ProtoKeySerialization.create(typeUrl, value.bytes, keyMaterialType.tink(), outputPrefixType.tink(), idRequirement));
    }
}
