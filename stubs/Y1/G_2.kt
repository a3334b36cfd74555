// Stand-in for Navigation's NavOptionsBuilder (obfuscated Y1.G_2): wraps the real builder. a holds
// its animations (Y1.E_2); d is the id popped up to and f whether that destination is popped too,
// each set on the real builder.
package Y1

import androidx.navigation.NavOptionsBuilder

class G_2(@JvmField val builder: NavOptionsBuilder) {
    @JvmField val a = E_2(builder)

    var d: Int = builder.popUpToId
        set(value) {
            field = value
            builder.popUpTo(value) { inclusive = f }
        }

    var f: Boolean = false
        set(value) {
            field = value
            builder.popUpTo(d) { inclusive = value }
        }
}
