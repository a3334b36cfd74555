/*
 * The shell's icons: AppIcon wraps an image vector, AppIcons names the drawer's fixed destinations'
 * icons and BottomBarIcons gives a bottom bar button's icon by its id (null for an id with none).
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

class AppIcon(val vector: D0.f_2) {
    constructor(vector: ImageVector) : this(D0.f_2(vector))

    val imageVector: ImageVector get() = vector.vector
}

object AppIcons {
    val Home = AppIcon(Icons.Default.Home)
    val Customers = AppIcon(Icons.Default.People)
    val UserDetails = AppIcon(Icons.Default.Person)
    val Settings = AppIcon(Icons.Default.Settings)
}

object BottomBarIcons {
    fun iconFor(buttonId: String): AppIcon? =
        when (buttonId) {
            "home" -> AppIcons.Home
            "customers" -> AppIcons.Customers
            "settings" -> AppIcons.Settings
            else -> null
        }
}
