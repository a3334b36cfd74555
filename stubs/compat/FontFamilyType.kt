// Stand-in for two things under one renamed name (compat.FontFamilyType): Compose's platform shims
// (AutofillIdCompat / ContentCaptureSessionCompat), whose toAutofillId and toContentCaptureSession
// give back the platform object a compat wrapper holds, and Tink's compiled serialization lambdas for
// AES-CMAC, whose kind picks the job: 25 serializes parameters, 26 parses them, 27 serializes a key
// and 28 parses one, each through Tink's own AES-CMAC serialization (registered with MacConfig).
package compat

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.mac.MacConfig
import keys.Key
import keys.Parameters
import keyserial.KeyParsingFunction
import keyserial.KeySerializationFunction
import keyserial.ParametersParsingFunction
import keyserial.ParametersSerializationFunction
import keyserial.SerializedKey
import keyserial.SerializedParameters
import mac.AesCmacKey
import mac.AesCmacParameters

class FontFamilyType(private val kind: Int) :
    ParametersSerializationFunction, ParametersParsingFunction, KeySerializationFunction, KeyParsingFunction {

    private val registry: MutableSerializationRegistry
        get() {
            MacConfig.register()
            return MutableSerializationRegistry.globalInstance()
        }

    override fun serializeParameters(parameters: Parameters): SerializedParameters {
        check(kind == 25) { "kind $kind serializes no parameters" }
        return SerializedParameters(registry.serializeParameters(parameters.tink(), ProtoParametersSerialization::class.java))
    }

    override fun parseParameters(serialization: SerializedParameters): Parameters {
        check(kind == 26) { "kind $kind parses no parameters" }
        return AesCmacParameters(registry.parseParameters(serialization.serialization) as com.google.crypto.tink.mac.AesCmacParameters)
    }

    override fun serializeKey(key: Key): SerializedKey {
        check(kind == 27) { "kind $kind serializes no key" }
        return SerializedKey(registry.serializeKey(key.tink(), ProtoKeySerialization::class.java, InsecureSecretKeyAccess.get()))
    }

    override fun parseKey(serialization: SerializedKey): Key {
        check(kind == 28) { "kind $kind parses no key" }
        return AesCmacKey(registry.parseKey(serialization.serialization, InsecureSecretKeyAccess.get()) as com.google.crypto.tink.mac.AesCmacKey)
    }

    companion object {
        @JvmStatic
        fun toAutofillId(value: Any?): AutofillId? = value as? AutofillId

        @JvmStatic
        fun toContentCaptureSession(value: Any?): ContentCaptureSession = value as ContentCaptureSession
    }
}
