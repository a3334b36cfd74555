/*
 * The navigation options a navigate call is given, chosen by kind. The one caller (ActionDispatcher
 * kind 3, the overflow menu's Updates entry, kind 11) opens a page from a menu: at most one copy of
 * the route stays on top, as the screens' own menu navigation does (NavigationAction kind 2).
 */
package shared

import androidx.navigation.NavOptionsBuilder

class NavOptionsBlock(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
