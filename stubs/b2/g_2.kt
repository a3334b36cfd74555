// Stand-in for Navigation's NavControllerImpl (obfuscated b2.g_2), a controller's internals (the
// Y1.C_2 stand-in's b), as its navigate step calls it: wraps the real controller. f is its back stack,
// h() its graph, g() its current destination; a(destination, args, entry, restored) is its
// addEntryToBackStack, private to navigation-runtime's NavControllerImpl, reached by reflection.
package b2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class g_2(@JvmField val controller: NavController) {
    @JvmField val f = Y1.C_2.BackStack(controller)

    fun h(): androidx.navigation.NavGraph = controller.graph

    fun g(): NavDestination? = controller.currentDestination

    fun a(destination: NavDestination, args: Bundle?, entry: Y1.k_2, restored: List<Y1.k_2>) {
        val implField = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }
        val impl = implField.get(controller)
        val add = impl.javaClass.getDeclaredMethod(
            "addEntryToBackStack",
            NavDestination::class.java,
            Bundle::class.java,
            NavBackStackEntry::class.java,
            List::class.java,
        ).apply { isAccessible = true }
        add.invoke(impl, destination, args, entry.entry, restored.map { it.entry })
    }
}
