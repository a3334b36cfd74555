/*
 * Maps AesCmacVariant values to protobuf OutputPrefixType values and back, and builds the four
 * serialization objects for AesCmacParameters and AesCmacKey once, at class load. The two mapping
 * methods are inverses over TINK, CRUNCHY, RAW and LEGACY; anything outside that set throws
 * GeneralSecurityException. The static fields are final and assigned only in the static block, so
 * they are set before any static method runs.
 */
package ralmetro;

import bytes.ByteArrayValue;

import compat.FontFamilyType;

import keyserial.KeyParser;
import keyserial.KeySerializer;
import keyserial.ParametersParser;
import keyserial.ParametersSerializer;
import keyserial.SerializationUtil;

import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.AesCmacVariant;

import protos.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixTypes {

    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser aesCmacKeySerializer;
    public static final KeySerializer aesCtrHmacStreamingKeyManager;
    public static final KeyParser hmacKeySerializer;

    /**
     * Tests run with equals in a fixed order; for example, CRUNCHY fails the TINK test, matches
     * the second test and returns OutputPrefixType.CRUNCHY.
     */
    public static OutputPrefixType toOutputPrefixType(AesCmacVariant variant) throws GeneralSecurityException {
        if (AesCmacVariant.TINK.equals(variant)) {
            return OutputPrefixType.TINK;
        }
        if (AesCmacVariant.CRUNCHY.equals(variant)) {
            return OutputPrefixType.CRUNCHY;
        }
        if (AesCmacVariant.RAW.equals(variant)) {
            return OutputPrefixType.RAW;
        }
        if (AesCmacVariant.LEGACY.equals(variant)) {
            return OutputPrefixType.LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static AesCmacVariant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // Dispatch is on the enum's ordinal, not its proto number: ordinal 2 gives LEGACY, 4 gives
        // CRUNCHY, and any other ordinal, 0 included, throws with getNumber() in the message.
        int iOrdinal = outputPrefixType.ordinal();
        if (iOrdinal == 1) {
            return AesCmacVariant.TINK;
        }
        if (iOrdinal == 2) {
            return AesCmacVariant.LEGACY;
        }
        if (iOrdinal == 3) {
            return AesCmacVariant.RAW;
        }
        if (iOrdinal != 4) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
        return AesCmacVariant.CRUNCHY;
    }

    static {
        // The type URL is encoded once and shared by both parsers, while the two serializers are
        // given classes instead.
        ByteArrayValue typeUrl = SerializationUtil.asciiBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
        parametersSerializer = new ParametersSerializer(AesCmacParameters.class, new FontFamilyType(25));
        aesCmacKeySerializer = new ParametersParser(typeUrl, new FontFamilyType(26));
        aesCtrHmacStreamingKeyManager = new KeySerializer(AesCmacKey.class, new FontFamilyType(27));
        hmacKeySerializer = new KeyParser(typeUrl, new FontFamilyType(28));
    }
}
