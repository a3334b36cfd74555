// Stand-in for Navigation's NavHostController (obfuscated Y1.C_2): wraps the real controller, which
// every call is made on. Equal when they wrap the same controller.
package Y1

import androidx.navigation.NavHostController

class C_2(@JvmField val controller: NavHostController) {
    override fun equals(other: Any?): Boolean = other is C_2 && other.controller == controller

    override fun hashCode(): Int = controller.hashCode()
}
