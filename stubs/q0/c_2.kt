// Stand-in for Compose's Alignment.Companion (obfuscated q0.c_2): t is CenterHorizontally, s Start,
// q CenterVertically, r Bottom, p Top, e TopStart (as a q0.j_2), j CenterStart and k Center.
package q0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val t = h_2(Alignment.CenterHorizontally)
    @JvmField val s = h_2(Alignment.Start)
    @JvmField val q = i(Alignment.CenterVertically)
    @JvmField val p = i(Alignment.Top)
    @JvmField val r = i(Alignment.Bottom)
    @JvmField val e = j_2(Alignment.TopStart)
    @JvmField val j: Alignment = Alignment.CenterStart
    @JvmField val k: Alignment = Alignment.Center
}
