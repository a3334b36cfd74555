/*
 * A builder whose kind picks what it builds; an annotation pairs one with the element it was made
 * for (annotations.TypedPair). Kind 14 builds an HMAC key (Tink's HmacKey.Builder, as
 * ralmetro.ProtoKeySerialization fills it): its parameters, key bytes and id requirement.
 */
package app.dbmigration

import boxes.Box
import keys.Key
import mac.HmacKey
import mac.HmacParameters

class MultiBuilder(val kind: Int, val flag: Boolean) {
    @JvmField var parameters: HmacParameters? = null
    @JvmField var keyBytes: Box? = null
    @JvmField var idRequirement: Int? = null

    /** The key of kind 14; the real Tink key checks the parameters against the bytes when it is built. */
    fun build(): Key {
        check(kind == 14) { "MultiBuilder kind $kind builds no key" }
        val key = HmacKey(checkNotNull(parameters) { "no parameters" }, checkNotNull(keyBytes) { "no key bytes" }, idRequirement)
        key.tink()
        return key
    }
}
