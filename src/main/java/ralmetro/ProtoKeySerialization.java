/*
 * Converts HmacKey, AesCtrHmacStreamingKey and AesGcmHkdfStreamingKey data between typed Key or
 * Parameters objects and their protobuf forms, and builds streaming primitives from keys. The int
 * variant chosen at construction decides which conversion each method performs. Parsing reads a
 * KeyTemplate or SerializedKey, checks its type URL, decodes the proto, checks its version and
 * rebuilds parameters or a key. Serializing walks the other way, through proto builders into a
 * KeyTemplate or SerializedKey. The same variant also routes invoke, while create, transform and
 * cancel ignore it, and instances hold nothing but that final int.
 */
package ralmetro;

import animation.FloatMapper;

import app.dbmigration.MultiBuilder;

import app.work.db.HmacParametersBuilder;

import boxes.Box;

import bytes.ByteArrayValue;

import decoding.DecodePolicy;
import decoding.Decoder;
import decoding.DecoderFactory;

import keys.Key;
import keys.Parameters;
import keys.PrimitiveRegistry;
import keys.StreamingCipher;

import keyserial.KeyParsingFunction;
import keyserial.KeySerializationFunction;
import keyserial.LegacyKey;
import keyserial.ParametersParsingFunction;
import keyserial.ParametersSerializationFunction;
import keyserial.PrimitiveConstructor;
import keyserial.SerializedKey;
import keyserial.SerializedParameters;

import mac.HmacHashType;
import mac.HmacKey;
import mac.HmacParameters;
import mac.HmacVariant;

import properties.PropertyReference;

import protos.AesCtrHmacStreamingKeyFormat;
import protos.AesCtrHmacStreamingKeyProto;
import protos.AesCtrHmacStreamingParams;
import protos.AesGcmHkdfStreamingKeyFormat;
import protos.AesGcmHkdfStreamingKeyProto;
import protos.AesGcmHkdfStreamingParams;
import protos.HashType;
import protos.HmacKeyFormat;
import protos.HmacKeyProto;
import protos.HmacParams;
import protos.KeyData;
import protos.KeyDataBuilder;
import protos.KeyMaterialType;
import protos.KeyTemplate;
import protos.KeyTemplateBuilder;
import protos.OutputPrefixType;

import sources.SourceResult;

import streaming.AesCtrHmacStreaming;
import streaming.AesGcmHkdfStreaming;

import streamingkeys.AesCtrHmacStreamingKey;
import streamingkeys.AesCtrHmacStreamingParameters;
import streamingkeys.AesGcmHkdfStreamingKey;
import streamingkeys.AesGcmHkdfStreamingParameters;

import streamingutil.AesCtrHmacStreamingProtos;
import streamingutil.AesGcmHkdfStreamingProtos;
import streamingutil.LegacyStreamingWrapper;

import tasks.Cancelable;

import android.view.autofill.AutofillValue;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

import properties.PropertyConversionMethod;

import java.nio.file.Path;
import java.security.GeneralSecurityException;

// One class serving several roles; the role of an instance is picked by variant.
public final class ProtoKeySerialization implements ParametersParsingFunction, KeySerializationFunction,
        ParametersSerializationFunction, PrimitiveConstructor, KeyParsingFunction, FloatMapper, DecoderFactory,
        PropertyConversionMethod, Cancelable {
    /**
     * Picks the branch in every switch: parseParameters uses 0 and 7, serializeKey 1 and 8,
     * serializeParameters 6, constructPrimitive 3 and 4, parseKey 2 and 9, and invoke 19 and 20.
     * Every other value falls to each method's default branch. For example, an instance with
     * variant 0 that is called through serializeKey takes the AesGcmHkdf branch and throws
     * ClassCastException unless it is given an AesGcmHkdfStreamingKey.
     */
    public final int variant;

    public ProtoKeySerialization(int variant) {
        this.variant = variant;
    }

    /**
     * A plain cast: a null argument comes back as null, and any other object that is not an
     * AutofillValue throws ClassCastException.
     */
    public static AutofillValue asAutofillValue(Object o) {
        return (AutofillValue) o;
    }

    /**
     * Same unchecked-cast behaviour as asAutofillValue, here for java.nio.file.Path.
     */
    public static Path asPath(Object o) {
        return (Path) o;
    }

    /**
     * Ignores variant: every instance returns a new Decoder over the given result with
     * DecodePolicy.DEFAULT.
     */
    @Override
    public Decoder create(SourceResult progressLightOptionsImpl) {
        return new Decoder(progressLightOptionsImpl, DecodePolicy.DEFAULT);
    }

    /**
     * All three branches keep the same order: check the template's type URL, decode its value
     * bytes as the matching key-format proto, then convert that proto to Parameters. A wrong URL
     * throws the unchecked IllegalArgumentException, while undecodable bytes become a
     * GeneralSecurityException that carries the protobuf exception as its cause.
     */
    @Override
    public Parameters parseParameters(SerializedParameters parameters) throws GeneralSecurityException {
        switch (variant) {
            case 0:
                {
                    KeyTemplate template = (KeyTemplate) parameters.keyTemplate;
                    // Variant 0 accepts only HmacKey templates; the URL check runs before any
                    // decoding, so a foreign template never reaches the parser.
                    if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseParameters: "
                                + template.getTypeUrl());
                    }
                    HmacKeyFormat format;
                    try {
                        format = HmacKeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                    }
                    // Only format version 0 is accepted; for example, a format with version 1
                    // throws and names that version in the message.
                    if (format.getVersion() != 0) {
                        throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + format.getVersion());
                    }
                    // Key size comes from the format, tag size and hash from its params, and the
                    // variant from the template's output prefix type. Both enums are mapped
                    // through HmacProtoEnums, so build() receives typed values rather than proto
                    // enums.
                    HmacParametersBuilder builder = HmacParameters.builder();
                    builder.keySize = format.getKeySize();
                    builder.tagSize = format.getParams().getTagSize();
                    builder.hashType = (HmacHashType) HmacProtoEnums.HASH_TYPES.fromProtoEnum(format.getParams().getHash());
                    builder.variant = (HmacVariant) HmacProtoEnums.OUTPUT_PREFIX_TYPES.fromProtoEnum(template.getOutputPrefixType());
                    return builder.build();
                }
            case 7:
                {
                    KeyTemplate template = (KeyTemplate) parameters.keyTemplate;
                    if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacStreamingParameters.parseParameters: "
                                + template.getTypeUrl());
                    }
                    AesCtrHmacStreamingKeyFormat format;
                    try {
                        format = AesCtrHmacStreamingKeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing AesCtrHmacStreamingParameters failed: ", e);
                    }
                    // Variant 7 delegates the whole conversion, including key size, to
                    // AesCtrHmacStreamingProtos.toParameters.
                    return AesCtrHmacStreamingProtos.toParameters(format.getParams(), format.getKeySize());
                }
            default:
                {
                    // Every variant other than 0 and 7 ends up here and is treated as an
                    // AesGcmHkdf streaming template.
                    KeyTemplate template = (KeyTemplate) parameters.keyTemplate;
                    if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesGcmHkdfStreamingParameters.parseParameters: "
                                + template.getTypeUrl());
                    }
                    AesGcmHkdfStreamingKeyFormat format;
                    try {
                        format = AesGcmHkdfStreamingKeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing AesGcmHkdfStreamingParameters failed: ", e);
                    }
                    // The format version must be 0; anything else throws before any conversion
                    // happens.
                    if (format.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    }
                    return AesGcmHkdfStreamingProtos.toParameters(format.getParams(), format.getKeySize());
                }
        }
    }

    /**
     * Identity mapping: returns its input unchanged for every float, NaN and infinities included.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Has no effect; an instance holds nothing that could be cancelled.
     */
    @Override
    public void cancel() {
    }

    /**
     * Each branch copies the key bytes out of keyBytes.value into the key proto, fills the rest
     * through the proto builder and passes the built proto's f() result as the serialized value.
     * The result is a SerializedKey marked SYMMETRIC under the key type's URL.
     */
    @Override
    public SerializedKey serializeKey(Key descriptor) throws GeneralSecurityException {
        switch (variant) {
            case 1:
                {
                    HmacKey hmacKey = (HmacKey) descriptor;
                    u_2 keyBuilder = HmacKeyProto.newBuilder();
                    HmacParameters hmacParameters = hmacKey.parameters;
                    u_2 paramsBuilder = HmacParams.newBuilder();
                    int tagSize = hmacParameters.tagSizeBytes;
                    // Every write through a builder's h field comes right after that builder's e()
                    // call, in this method and in serializeParameters; added fields should keep
                    // the same pairing.
                    paramsBuilder.e();
                    HmacParams.setTagSize((HmacParams) paramsBuilder.h, tagSize);
                    HashType hashType = (HashType) HmacProtoEnums.HASH_TYPES.toProtoEnum(hmacParameters.hashType);
                    paramsBuilder.e();
                    HmacParams.setHash((HmacParams) paramsBuilder.h, hashType);
                    HmacParams params = (HmacParams) paramsBuilder.b();
                    keyBuilder.e();
                    HmacKeyProto.setParams((HmacKeyProto) keyBuilder.h, params);
                    byte[] keyBytes = ((ByteArrayValue) hmacKey.keyBytes.value).toByteArray();
                    // copyFrom takes the whole array, offset 0 to its length, as the proto key
                    // value.
                    h_2 keyValue = h_2.copyFrom(keyBytes, 0, keyBytes.length);
                    keyBuilder.e();
                    HmacKeyProto.setKeyValue((HmacKeyProto) keyBuilder.h, keyValue);
                    h_2 serialized = ((HmacKeyProto) keyBuilder.b()).f();
                    // The output prefix type comes from the HMAC parameters' variant, and
                    // idRequirement is passed through as is, so a key without an id requirement
                    // serializes with null.
                    OutputPrefixType outputPrefixType = (OutputPrefixType) HmacProtoEnums.OUTPUT_PREFIX_TYPES.toProtoEnum(hmacKey.parameters.variant);
                    Integer idRequirement = hmacKey.idRequirement;
                    return SerializedKey.create("type.googleapis.com/google.crypto.tink.HmacKey", serialized, KeyMaterialType.SYMMETRIC, outputPrefixType, idRequirement);
                }
            case 8:
                {
                    // Variant 8: streaming keys always serialize with RAW output prefix and a null
                    // id requirement.
                    AesCtrHmacStreamingKey streamingKey = (AesCtrHmacStreamingKey) descriptor;
                    u_2 keyBuilder = AesCtrHmacStreamingKeyProto.newBuilder();
                    byte[] keyBytes = ((ByteArrayValue) streamingKey.keyBytes.value).toByteArray();
                    h_2 keyValue = h_2.copyFrom(keyBytes, 0, keyBytes.length);
                    keyBuilder.e();
                    AesCtrHmacStreamingKeyProto.setKeyValue((AesCtrHmacStreamingKeyProto) keyBuilder.h, keyValue);
                    // toParams is the same helper that serializeParameters uses, so keys and
                    // templates encode their params identically.
                    AesCtrHmacStreamingParams params = AesCtrHmacStreamingProtos.toParams(streamingKey.parameters);
                    keyBuilder.e();
                    AesCtrHmacStreamingKeyProto.setParams((AesCtrHmacStreamingKeyProto) keyBuilder.h, params);
                    h_2 serialized = ((AesCtrHmacStreamingKeyProto) keyBuilder.b()).f();
                    OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
                    return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey", serialized, KeyMaterialType.SYMMETRIC,
                            outputPrefixType, null);
                }
            default:
                {
                    // Every variant other than 1 and 8 lands here and expects an
                    // AesGcmHkdfStreamingKey; any other Key throws ClassCastException at this
                    // cast.
                    AesGcmHkdfStreamingKey streamingKey = (AesGcmHkdfStreamingKey) descriptor;
                    u_2 keyBuilder = AesGcmHkdfStreamingKeyProto.newBuilder();
                    byte[] keyBytes = ((ByteArrayValue) streamingKey.keyBytes.value).toByteArray();
                    h_2 keyValue = h_2.copyFrom(keyBytes, 0, keyBytes.length);
                    keyBuilder.e();
                    AesGcmHkdfStreamingKeyProto.setKeyValue((AesGcmHkdfStreamingKeyProto) keyBuilder.h, keyValue);
                    AesGcmHkdfStreamingParams params = AesGcmHkdfStreamingProtos.toParams(streamingKey.parameters);
                    keyBuilder.e();
                    AesGcmHkdfStreamingKeyProto.setParams((AesGcmHkdfStreamingKeyProto) keyBuilder.h, params);
                    h_2 serialized = ((AesGcmHkdfStreamingKeyProto) keyBuilder.b()).f();
                    OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
                    return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey", serialized, KeyMaterialType.SYMMETRIC,
                            outputPrefixType, null);
                }
        }
    }

    /**
     * Produces a KeyTemplate whose value is a serialized key-format proto holding the key size and
     * params, with the output prefix always RAW. Variant 6 selects AesCtrHmac, and every other
     * value selects AesGcmHkdf.
     */
    @Override
    public SerializedParameters serializeParameters(Parameters descriptor) throws GeneralSecurityException {
        switch (variant) {
            case 6:
                {
                    AesCtrHmacStreamingParameters streamingParameters = (AesCtrHmacStreamingParameters) descriptor;
                    KeyTemplateBuilder templateBuilder = KeyTemplate.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey");
                    u_2 formatBuilder = AesCtrHmacStreamingKeyFormat.newBuilder();
                    // keySizeBytes is unboxed here, so a null key size throws
                    // NullPointerException.
                    int intValue = streamingParameters.keySizeBytes;
                    formatBuilder.e();
                    AesCtrHmacStreamingKeyFormat.setKeySize((AesCtrHmacStreamingKeyFormat) formatBuilder.h, intValue);
                    AesCtrHmacStreamingParams params = AesCtrHmacStreamingProtos.toParams(streamingParameters);
                    formatBuilder.e();
                    AesCtrHmacStreamingKeyFormat.setParams((AesCtrHmacStreamingKeyFormat) formatBuilder.h, params);
                    templateBuilder.setValue(((AesCtrHmacStreamingKeyFormat) formatBuilder.b()).f());
                    templateBuilder.setOutputPrefixType(OutputPrefixType.RAW);
                    return SerializedParameters.create((KeyTemplate) templateBuilder.b());
                }
            default:
                {
                    // Default branch: every variant except 6 expects AesGcmHkdfStreamingParameters
                    // here.
                    AesGcmHkdfStreamingParameters streamingParameters = (AesGcmHkdfStreamingParameters) descriptor;
                    KeyTemplateBuilder templateBuilder = KeyTemplate.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey");
                    u_2 formatBuilder = AesGcmHkdfStreamingKeyFormat.newBuilder();
                    int intValue = streamingParameters.keySizeBytes;
                    formatBuilder.e();
                    AesGcmHkdfStreamingKeyFormat.setKeySize((AesGcmHkdfStreamingKeyFormat) formatBuilder.h, intValue);
                    AesGcmHkdfStreamingParams params = AesGcmHkdfStreamingProtos.toParams(streamingParameters);
                    formatBuilder.e();
                    AesGcmHkdfStreamingKeyFormat.setParams((AesGcmHkdfStreamingKeyFormat) formatBuilder.h, params);
                    templateBuilder.setValue(((AesGcmHkdfStreamingKeyFormat) formatBuilder.b()).f());
                    templateBuilder.setOutputPrefixType(OutputPrefixType.RAW);
                    return SerializedParameters.create((KeyTemplate) templateBuilder.b());
                }
        }
    }

    /**
     * Variants 3 and 4 build the streaming primitive straight from the typed key; every other
     * variant treats the key as a LegacyKey and goes through its serialized form.
     */
    @Override
    public Object constructPrimitive(Key descriptor) throws GeneralSecurityException {
        switch (variant) {
            case 3:
                {
                    AesCtrHmacStreamingKey streamingKey = (AesCtrHmacStreamingKey) descriptor;
                    return new AesCtrHmacStreaming(streamingKey);
                }
            case 4:
                {
                    AesGcmHkdfStreamingKey streamingKey = (AesGcmHkdfStreamingKey) descriptor;
                    return new AesGcmHkdfStreaming(streamingKey);
                }
            default:
                {
                    SerializedKey serialization = ((LegacyKey) descriptor).serialization;
                    // ensureAccess runs on the serialization before any of its fields are read
                    // into KeyData.
                    LegacyKey.ensureAccess(serialization);
                    // KeyData is rebuilt from only the type URL, value and key material type; the
                    // output prefix type and id requirement are not carried over.
                    KeyDataBuilder keyDataBuilder = KeyData.newBuilder();
                    keyDataBuilder.setTypeUrl((String) serialization.typeUrl);
                    keyDataBuilder.setValue((ByteString) serialization.value);
                    keyDataBuilder.setKeyMaterialType((KeyMaterialType) serialization.keyMaterialType);
                    KeyData keyData = (KeyData) keyDataBuilder.b();
                    // The registry is asked for a StreamingCipher for that KeyData, and its result
                    // is wrapped in LegacyStreamingWrapper; whatever the registry throws
                    // propagates unchanged.
                    return new LegacyStreamingWrapper((StreamingCipher) PrimitiveRegistry.getPrimitive(keyData, StreamingCipher.class));
                }
        }
    }

    /**
     * Every branch checks the type URL outside its try block, so a wrong URL escapes as
     * IllegalArgumentException. Inside the try, protobuf decoding errors become a
     * GeneralSecurityException with a message but no cause. The explicit version and size checks
     * throw their own GeneralSecurityException, which passes through unchanged.
     */
    @Override
    public Key parseKey(SerializedKey serialization) throws GeneralSecurityException {
        switch (variant) {
            case 2:
                if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto keyProto = HmacKeyProto.parseFrom((ByteString) serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParametersBuilder builder = HmacParameters.builder();
                    // Key size is the actual length of the key value, so the parameters always
                    // match the bytes; for example, a 32-byte key value yields keySize 32.
                    builder.keySize = keyProto.getKeyValue().size();
                    builder.tagSize = keyProto.getParams().getTagSize();
                    builder.hashType = (HmacHashType) HmacProtoEnums.HASH_TYPES.fromProtoEnum(keyProto.getParams().getHash());
                    // The variant comes from the serialization's output prefix type, not from the
                    // key proto.
                    builder.variant = (HmacVariant) HmacProtoEnums.OUTPUT_PREFIX_TYPES.fromProtoEnum((OutputPrefixType) serialization.outputPrefixType);
                    HmacParameters hmacParameters = builder.build();
                    MultiBuilder keyBuilder = new MultiBuilder(14, false);
                    // The builder's key fields start cleared to null, then parameters, a copy of
                    // the key bytes and the id requirement are filled in before build().
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = hmacParameters;
                    byte[] keyBytes = keyProto.getKeyValue().n();
                    keyBuilder.keyBytes = new Box(3, ByteArrayValue.copyFrom(keyBytes));
                    keyBuilder.idRequirement = (Integer) serialization.idRequirement;
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            case 9:
                if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacStreamingParameters.parseParameters");
                }
                try {
                    AesCtrHmacStreamingKeyProto keyProto = AesCtrHmacStreamingKeyProto.parseFrom((ByteString) serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The key size handed to toParameters is the key value's length; for example,
                    // a 32-byte value gives parameters with keySizeBytes 32.
                    AesCtrHmacStreamingParameters streamingParameters = AesCtrHmacStreamingProtos.toParameters(keyProto.getParams(), keyProto.getKeyValue().size());
                    byte[] keyBytes = keyProto.getKeyValue().n();
                    Box keyBox = new Box(3, ByteArrayValue.copyFrom(keyBytes));
                    // keySizeBytes must equal the length of the copied key bytes. A mismatch
                    // throws a GeneralSecurityException that the catch below does not intercept,
                    // because it only catches InvalidProtocolBufferException.
                    if (streamingParameters.keySizeBytes.intValue() != ((ByteArrayValue) keyBox.value).data.length) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    return new AesCtrHmacStreamingKey(streamingParameters, keyBox);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCtrHmacStreamingKey failed");
                }
            default:
                // Every variant except 2 and 9 parses as an AesGcmHkdfStreamingKey, with the same
                // steps as the AesCtrHmac branch.
                if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmHkdfStreamingParameters.parseParameters");
                }
                try {
                    AesGcmHkdfStreamingKeyProto keyProto = AesGcmHkdfStreamingKeyProto.parseFrom((ByteString) serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesGcmHkdfStreamingParameters streamingParameters = AesGcmHkdfStreamingProtos.toParameters(keyProto.getParams(), keyProto.getKeyValue().size());
                    byte[] keyBytes = keyProto.getKeyValue().n();
                    Box keyBox = new Box(3, ByteArrayValue.copyFrom(keyBytes));
                    if (streamingParameters.keySizeBytes.intValue() != ((ByteArrayValue) keyBox.value).data.length) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    return new AesGcmHkdfStreamingKey(streamingParameters, keyBox);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmHkdfStreamingKey failed");
                }
        }
    }

    /**
     * Routes to one of three PropertyConversionMethod.Companion functions: variant 19 to b, 20 to
     * a, and any other variant to c.
     */
    @Override
    public String invoke(PropertyReference property) {
        switch (variant) {
            case 19:
                return PropertyConversionMethod.Companion.b(property);
            case 20:
                return PropertyConversionMethod.Companion.a(property);
            default:
                return PropertyConversionMethod.Companion.c(property);
        }
    }
}
