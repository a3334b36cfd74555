// Stand-in for the two enum converters of Tink's HmacProtoSerialization (renamed
// ralmetro.HmacProtoEnums): HASH_TYPES maps mac.HmacHashType to protos.HashType and back,
// OUTPUT_PREFIX_TYPES mac.HmacVariant to protos.OutputPrefixType (NO_PREFIX is RAW); a value with
// no counterpart throws GeneralSecurityException, as Tink's converter does.
package ralmetro;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;

import mac.HmacHashType;
import mac.HmacVariant;
import protos.HashType;
import protos.OutputPrefixType;

/**
 * Keys and results are untyped Object, unlike Tink's generic converter, so a value of the wrong
 * enum type still compiles and then throws GeneralSecurityException as a missing entry.
 */
public final class HmacProtoEnums {
    public static final HmacProtoEnums HASH_TYPES = new HmacProtoEnums();
    public static final HmacProtoEnums OUTPUT_PREFIX_TYPES = new HmacProtoEnums();

    static {
        HASH_TYPES.add(HmacHashType.SHA1, HashType.SHA1);
        HASH_TYPES.add(HmacHashType.SHA224, HashType.SHA224);
        HASH_TYPES.add(HmacHashType.SHA256, HashType.SHA256);
        HASH_TYPES.add(HmacHashType.SHA384, HashType.SHA384);
        HASH_TYPES.add(HmacHashType.SHA512, HashType.SHA512);
        OUTPUT_PREFIX_TYPES.add(HmacVariant.TINK, OutputPrefixType.TINK);
        OUTPUT_PREFIX_TYPES.add(HmacVariant.CRUNCHY, OutputPrefixType.CRUNCHY);
        OUTPUT_PREFIX_TYPES.add(HmacVariant.LEGACY, OutputPrefixType.LEGACY);
        OUTPUT_PREFIX_TYPES.add(HmacVariant.NO_PREFIX, OutputPrefixType.RAW);
    }

    private final Map<Object, Object> toProto = new LinkedHashMap<>();
    private final Map<Object, Object> fromProto = new LinkedHashMap<>();

    private void add(Object value, Object protoValue) {
        toProto.put(value, protoValue);
        fromProto.put(protoValue, value);
    }

    public Object toProtoEnum(Object value) throws GeneralSecurityException {
        Object protoValue = toProto.get(value);
        if (protoValue == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + value);
        }
        return protoValue;
    }

    public Object fromProtoEnum(Object protoValue) throws GeneralSecurityException {
        Object value = fromProto.get(protoValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + protoValue);
        }
        return value;
    }
}
