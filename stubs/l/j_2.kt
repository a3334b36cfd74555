// Stand-in for appcompat's ActionMenuPresenter (obfuscated l.j_2): i is its own menu, k its
// callback.
package l

class j_2 {
    @JvmField var i: k.h_2? = null
    @JvmField var k: k.m_2? = null
}
