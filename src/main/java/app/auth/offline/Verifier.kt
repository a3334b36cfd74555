/*
 * Verifier parameters: algorithm, hex salt, iteration count and hex hash.
 */
package app.auth.offline

data class Verifier(
    val algorithm: String,
    val saltHex: String,
    val iterations: Int,
    val hashHex: String
)
