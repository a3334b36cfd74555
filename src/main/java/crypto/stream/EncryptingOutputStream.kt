/*
 * Encrypts what is written to it into the stream underneath, bound to the associated data given at
 * construction. Closing it writes the last segment and closes the stream underneath.
 */
package crypto.stream

import java.io.FilterOutputStream
import java.io.OutputStream

/** Plaintext in, ciphertext out to [out], under [key] and bound to [associatedData]. */
class EncryptingOutputStream(key: StreamKey, out: OutputStream, associatedData: ByteArray) :
    FilterOutputStream(key.streamingAead().newEncryptingStream(out, associatedData)) {

    // FilterOutputStream would write an array one byte at a time.
    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
    }
}
