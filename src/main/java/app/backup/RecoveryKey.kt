/*
 * The recovery key as the user reads and writes it down: the key bytes in Crockford base32 (the
 * alphabet of the backup ids), in groups of four characters joined by dashes. 20 bytes give 32
 * characters, eight groups.
 */
package app.backup

object RecoveryKey {
    private const val ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

    /** [raw] as dash-separated groups of four base32 characters. */
    fun encoded(raw: ByteArray): String {
        val out = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in raw) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                out.append(ALPHABET[(buffer shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        // The last bits are padded with zeros on the right to a full character.
        if (bits > 0) out.append(ALPHABET[(buffer shl (5 - bits)) and 31])
        return out.chunked(4).joinToString("-")
    }
}
