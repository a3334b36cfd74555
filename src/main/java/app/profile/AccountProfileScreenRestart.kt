/*
 * The restart body of ProfileScreens.accountProfileScreen: recomposing its group calls the screen
 * again with the arguments it was first called with, the caller's changed with bit 1 set (a forced
 * recomposition).
 */
package app.profile

import c0.q_2

class AccountProfileScreenRestart(
    val accountId: String,
    val onBack: () -> Unit,
    val onEdit: () -> Unit,
    val onRefresh: (Any?) -> Unit,
    val onEditProfile: () -> Unit,
    val onEditOrg: () -> Unit,
    val changed: Int,
) : (q_2, Int) -> Unit {
    override fun invoke(composer: q_2, ignored: Int) {
        ProfileScreens.accountProfileScreen(accountId, onBack, onEdit, onRefresh, onEditProfile, onEditOrg, composer, changed or 1)
    }
}
