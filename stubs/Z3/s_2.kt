// Stand-in for Tink's StreamSegmentEncrypter (obfuscated Z3.s_2): the real interface; f encrypts a
// segment in two parts, j the last segment, i is the header.
package Z3

import com.google.crypto.tink.subtle.StreamSegmentEncrypter
import java.nio.ByteBuffer

interface s_2 : StreamSegmentEncrypter {
    fun f(firstPart: ByteBuffer, secondPart: ByteBuffer, ciphertext: ByteBuffer?)

    fun i(): ByteBuffer

    fun j(plaintext: ByteBuffer, ciphertext: ByteBuffer?)

    override fun getHeader(): ByteBuffer = i()

    override fun encryptSegment(plaintext: ByteBuffer, isLastSegment: Boolean, ciphertext: ByteBuffer) {
        if (isLastSegment) j(plaintext, ciphertext) else f(plaintext, ByteBuffer.allocate(0), ciphertext)
    }

    override fun encryptSegment(part1: ByteBuffer, part2: ByteBuffer, isLastSegment: Boolean, ciphertext: ByteBuffer) {
        if (isLastSegment) {
            val joined = ByteBuffer.allocate(part1.remaining() + part2.remaining())
            joined.put(part1).put(part2).flip()
            j(joined, ciphertext)
        } else {
            f(part1, part2, ciphertext)
        }
    }
}
