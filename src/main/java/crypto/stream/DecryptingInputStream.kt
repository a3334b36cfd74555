/*
 * Reads back what EncryptingOutputStream wrote: the plaintext of the stream underneath, checked
 * segment by segment against the key and the associated data. A wrong key, other associated data,
 * a changed byte or a cut-off stream make a read throw an IOException.
 */
package crypto.stream

import java.io.FilterInputStream
import java.io.InputStream

/** Ciphertext from [input] in, plaintext out, under [key] and [associatedData]. */
class DecryptingInputStream(key: StreamKey, input: InputStream, associatedData: ByteArray) :
    FilterInputStream(key.streamingAead().newDecryptingStream(input, associatedData))
