// Stand-in for activity-compose's ManagedActivityResultLauncher (obfuscated c.j_2): wraps the real
// launcher that rememberLauncherForActivityResult returns; launch hands the input on to it, so the
// contract starts with that input.
package c

import androidx.activity.compose.ManagedActivityResultLauncher
import app.items.ItemsHolder

class j_2(@JvmField val launcher: ManagedActivityResultLauncher<Any?, *>) : ItemsHolder {
    override fun launch(input: Any?) {
        launcher.launch(input)
    }

    override fun equals(other: Any?): Boolean = other is j_2 && other.launcher == launcher

    override fun hashCode(): Int = launcher.hashCode()
}
