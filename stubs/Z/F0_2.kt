// Stand-in for material3's DrawerValue (obfuscated Z.F0_2): the two drawer positions, each naming
// the real value.
package Z

import androidx.compose.material3.DrawerValue

enum class F0_2(@JvmField val value: DrawerValue) {
    Closed(DrawerValue.Closed),
    Open(DrawerValue.Open);

    companion object {
        fun of(value: DrawerValue): F0_2 = entries.first { it.value == value }
    }
}
