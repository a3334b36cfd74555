/*
 * The profile route entries that AppRoutes.kt does not hold: each reads its route arguments and
 * shows the screen that does the work, with the shell's controller for moving on.
 */
package app.dashboard2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.profile.ProfileEditScreen

/** "user/edit": the account holder's user and business profile editor; saving goes back. */
@Composable
fun EditUserScreen(nav: NavController, accountId: String) {
    ProfileEditScreen(accountId) { nav.popBackStack() }
}
