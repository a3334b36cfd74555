// Stand-in for the animations of a navigation's options (obfuscated Y1.E_2): d is the enter and e
// the exit animation resource, each set on the real builder (0 for none).
package Y1

import androidx.navigation.NavOptionsBuilder

class E_2(private val builder: NavOptionsBuilder) {
    var d: Int = -1
        set(value) {
            field = value
            builder.anim { enter = value }
        }

    var e: Int = -1
        set(value) {
            field = value
            builder.anim { exit = value }
        }
}
