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

    /**
     * The key bytes of a recovery key as the user typed it: dashes and spaces are skipped and case
     * is ignored; O reads as 0 and I or L as 1, as Crockford base32 allows. Throws
     * IllegalArgumentException for any other character.
     */
    fun decode(text: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in text.uppercase()) {
            if (c == '-' || c.isWhitespace()) continue
            val value = when (c) {
                'O' -> 0
                'I', 'L' -> 1
                else -> ALPHABET.indexOf(c)
            }
            require(value >= 0) { "'$c' can't be part of a recovery key." }
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
