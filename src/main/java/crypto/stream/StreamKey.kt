/*
 * The key of an encrypted stream: the 32 bytes the backup format derives from the recovery key.
 * Each stream is sealed with Tink's AES-GCM-HKDF streaming AEAD under it: a random salt and nonce
 * prefix per stream in the stream's own header, then segments of 1 MiB, each with its own tag, the
 * last one marked as last so a cut-off stream does not decrypt.
 */
package crypto.stream

import com.google.crypto.tink.subtle.AesGcmHkdfStreaming

/** Key material for [EncryptingOutputStream] and [DecryptingInputStream]. */
class StreamKey(private val bytes: ByteArray) {

    /** The streaming AEAD both directions use, so a stream written under this key reads back under it. */
    internal fun streamingAead(): AesGcmHkdfStreaming =
        AesGcmHkdfStreaming(bytes, "HmacSha256", KEY_SIZE, SEGMENT_SIZE, 0)

    private companion object {
        /** AES-256 per-stream keys. */
        const val KEY_SIZE = 32
        /** Ciphertext segment size. */
        const val SEGMENT_SIZE = 1 shl 20
    }
}
