/*
 * The password hashing helper under the name OfflineIdentitySaver calls it by; it hands on to
 * crypto.PasswordHashing.
 */
package common

import crypto.PasswordHashing

object CryptoUtils {
    /** PBKDF2 of [password] under [salt], [iterations] and [algorithm] (PasswordHashing.derive). */
    fun pbkdf2(password: String, salt: ByteArray, iterations: Int, algorithm: String): ByteArray =
        PasswordHashing.derive(password, salt, iterations, algorithm)

    /** [size] random bytes from a secure source (Tink's Random.randBytes). */
    @JvmStatic
    fun randomBytes(size: Int): ByteArray = com.google.crypto.tink.subtle.Random.randBytes(size)
}
