/*
 * The account profile screen's lazy list content: the signed-in user's profile card, then, when
 * that user is the account holder (currentProfile), the business card with its "Edit User &
 * Business" button (onEditProfile) and the rates card with its "Edit Rates" button (onEditOrg).
 * The cards read the org profile and org rates states as they draw, so a new row redraws them.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import c0.T0
import c0.q_2
import room.users.UserProfileEntity

class ProfileListContent(
    val currentProfile: Boolean,
    val currentUser: UserProfileEntity?,
    val onEditProfile: () -> Unit,
    val orgProfile: T0<*>,
    val onEditOrg: () -> Unit,
    val orgRates: T0<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { ProfileSection(currentUser, 1).invoke(this, q_2.of(currentComposer), 0) }
        if (currentProfile) {
            lazyListScope.item { OrgSection(onEditProfile, orgProfile, 1).invoke(this, q_2.of(currentComposer), 0) }
            lazyListScope.item { OrgSection(onEditOrg, orgRates, 3).invoke(this, q_2.of(currentComposer), 0) }
        }
    }
}
