// Stand-in for Navigation's NavHostController (obfuscated Y1.C_2): wraps the real controller, which
// every call is made on; b(route, builder) navigates. b (b2.g_2) is its internals: b.f is its back stack, whose p() is the last entry (null when empty). Equal
// when they wrap the same controller.
package Y1

import androidx.navigation.NavHostController

class C_2(@JvmField val controller: NavHostController) {
    @JvmField val b = b2.g_2(controller)

    override fun equals(other: Any?): Boolean = other is C_2 && other.controller == controller

    override fun hashCode(): Int = controller.hashCode()

    /** NavController.navigate(route, builder) */
    fun b(route: String, builder: (androidx.navigation.NavOptionsBuilder) -> Unit) = controller.navigate(route, builder)

    /** The controller's back stack; p() is its last entry, or null when it is empty. */
    class BackStack(private val controller: androidx.navigation.NavController) {
        fun p(): k_2? = controller.currentBackStackEntry?.let { k_2(it) }
    }
}
