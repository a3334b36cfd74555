// Stand-in for emoji2's EmojiEditTextHelper implementation (obfuscated R.m_2): i is its text
// watcher (Q1.i).
package R

class m_2 {
    @JvmField var i: Any? = Q1.i()
}
