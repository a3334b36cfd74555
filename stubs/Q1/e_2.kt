// Stand-in for emoji2's EmojiKeyListener (obfuscated Q1.e_2): wraps a key listener and hands every
// call on to it.
package Q1

import android.text.method.KeyListener

class e_2(private val listener: KeyListener) : KeyListener by listener
