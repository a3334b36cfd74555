/*
 * HKDF (RFC 5869) for the backup format: the recovery key goes in as input keying material and
 * comes out as a key of the requested size, separated per use by the info bytes. Tink's Hkdf does
 * the work.
 */
package kdf

import com.google.crypto.tink.subtle.Hkdf
import java.security.GeneralSecurityException

/** Derives keys from a master secret with HKDF. */
object KeyDerivation {

    /**
     * [size] bytes of HKDF output under the MAC named by [macAlgorithm] (for example "HMACSHA256"),
     * from [ikm], an optional [salt] and the [info] that tells one derived key from another.
     */
    @Throws(GeneralSecurityException::class)
    fun derive(macAlgorithm: String, ikm: ByteArray, salt: ByteArray?, info: ByteArray, size: Int): ByteArray =
        Hkdf.computeHkdf(macAlgorithm, ikm, salt, info, size)
}
