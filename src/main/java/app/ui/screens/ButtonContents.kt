/*
 * The icons drawn inside the top bar's navigation button: launchContent (the menu icon, shown on a
 * root route, where the button opens the drawer) and actionContent (the back arrow, shown
 * elsewhere, where it goes up).
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val menuIcon: @Composable () -> Unit = { Icon(Icons.Default.Menu, contentDescription = "Open menu") }

private val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }

object ButtonContents {
    @JvmField val launchContent = k0.d_2(menuIcon, false, 1905402157)

    @JvmField val actionContent = k0.d_2(backIcon, false, -1339105426)
}
