// Stand-in for a compiled Runnable whose kind picks what it does (obfuscated E2.f_2): kind 9 is a
// scheduled token's timeout on crypto.stream.AesGcmEncrypter, which drops the token.
package E2

import crypto.stream.AesGcmEncrypter

class f_2(private val kind: Int, private val owner: Any?, private val token: Any?) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (owner as AesGcmEncrypter).cancelScheduled(token as y2.k_2)
        }
    }
}
