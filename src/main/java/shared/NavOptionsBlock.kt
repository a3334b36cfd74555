/*
 * The navigation options a navigate call is given, chosen by kind. No caller's kind has a body
 * known yet, so every kind is refused.
 */
package shared

import androidx.navigation.NavOptionsBuilder

class NavOptionsBlock(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        throw IllegalArgumentException("No navigation options for kind $kind")
    }
}
