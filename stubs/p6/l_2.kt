// Stand-in for a material-icons vector cache (obfuscated p6.l_2): d holds the filled Dashboard
// icon once a caller has built it, null before.
package p6

import D0.f_2

object l_2 {
    @JvmField var d: f_2? = null
}
