// Stand-in for emoji2's EmojiEditTextHelper (obfuscated A5.m_2) over a view: h is its helper
// (R.m_2).
package A5

class m_2(@JvmField val view: l.n_2) {
    @JvmField var h: Any? = R.m_2()
}
