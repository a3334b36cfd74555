// Stand-in for Compose's Composer.Companion (obfuscated c0.l_2): a is the Empty slot marker, as
// c0.q_2.P reports it.
package c0

object l_2 {
    @JvmField val a = e_2()
}
