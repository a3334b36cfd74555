// Stand-in for Tink's AesGcmHkdfStreaming (obfuscated Z3.f_2): its settings (a the key size in
// bytes, also the salt's, d the HKDF MAC algorithm, e the input key material), e() the header
// length and i the GCM parameters of one segment, as Tink builds them.
package Z3

import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.spec.GCMParameterSpec

class f_2(@JvmField val e: ByteArray, @JvmField val d: String, @JvmField val a: Int) {
    /** Header: its length byte, the salt and the 7-byte nonce prefix. */
    fun e(): Int = 1 + a + 7

    companion object {
        /** The segment's nonce: prefix, segment number (4 bytes, big-endian) and a last-segment byte. */
        @JvmStatic
        fun i(prefix: ByteArray, segment: Long, last: Boolean): GCMParameterSpec {
            val nonce = ByteBuffer.allocate(12).order(ByteOrder.BIG_ENDIAN)
            nonce.put(prefix)
            nonce.putInt(segment.toInt())
            nonce.put((if (last) 1 else 0).toByte())
            return GCMParameterSpec(128, nonce.array())
        }
    }
}
