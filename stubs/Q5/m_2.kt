// Stand-in for the stdlib's regex match result (obfuscated Q5.m_2, the MatchResult of a Matcher that
// found a match): the matched range and text of input; b() is the range with e its first and h its
// last index.
package Q5

import java.util.regex.Matcher

class m_2(private val matcher: Matcher, private val input: CharSequence) : j_2 {
    val range: IntRange get() = matcher.start() until matcher.end()

    val value: String get() = matcher.group()

    fun b(): Range = Range(range.first, range.last)

    /** The matched range: e is its first index and h its last. */
    class Range(@JvmField val e: Int, @JvmField val h: Int)
}
