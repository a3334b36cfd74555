// Stand-in for Compose's AnnotatedString range helpers (obfuscated b1.h_2): b tells whether two
// ranges intersect (they overlap, or one contains the other, empty ranges included).
package b1

object h_2 {
    @JvmStatic
    fun b(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        (baseStart <= targetStart && targetEnd <= baseEnd) &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
