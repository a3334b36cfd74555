/*
 * Builds the profile screen's lazy list as a plain function object rather than a composable. When
 * it is invoked with a LazyListScope, it emits a fixed sequence of items: a header, three rate
 * fields, a group break, six amount fields, the contact fields, a settings block, a save action
 * and a footer. The very same MutableState objects are handed both to the field items and to the
 * save item, so the save reads exactly what the fields last wrote.
 */
package app.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.backup.ui.SettingsContent
import app.ui.fields.LazyContentSpacerFactory
import app.items.ItemsHolder
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync2.SyncEngine

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed straight to a lazy list as its
 * content.
 */
class LazyContentBuilder(val propRate: MutableState<String>, val propPerMile: MutableState<String>, val propFuelReimb: MutableState<String>, val propTollCents: MutableState<String>, val propParkCents: MutableState<String>, val propLodgingCents: MutableState<String>, val propMealCents: MutableState<String>, val propTravelCents: MutableState<String>, val propOtherCents: MutableState<String>, val propContactName: MutableState<String>, val propContactEmail: MutableState<String>, val propItemsHolder: ItemsHolder, val propPhotoAttachment: MutableState<*>, val propAvatarEntity: MutableState<*>, val userProfile: UserProfileEntity?, val orgProfile: OrgProfileEntity?, val context: Context, val scope: CoroutineScope, val orgId: String, val repo: SyncEngine, val onBack: () -> Unit, val saving: MutableState<*>, val db: AppDatabase) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        LazyContent(lazyListScope)
    }

    /**
     * None of the items is given a key, so the lazy list identifies each one by its position.
     * Reordering these calls therefore changes which saved item state goes with which row.
     */
    private fun LazyContent(lazyListScope: LazyListScope) {
        lazyListScope.item(content = LazyContentItems.top)
        lazyListScope.item(content = LazyContentSpacerFactory(propRate, 12))
        lazyListScope.item(content = LazyContentSpacerFactory(propPerMile, 13))
        lazyListScope.item(content = LazyContentSpacerFactory(propFuelReimb, 14))
        // groupEnd closes the rate group and groupStart opens the amounts group, so together they
        // form the visual break between the two sections.
        lazyListScope.item(content = LazyContentItems.groupEnd)
        lazyListScope.item(content = LazyContentItems.groupStart)
        lazyListScope.item(content = LazyContentSpacerFactory(propTollCents, 15))
        lazyListScope.item(content = LazyContentSpacerFactory(propParkCents, 16))
        lazyListScope.item(content = LazyContentSpacerFactory(propLodgingCents, 17))
        lazyListScope.item(content = LazyContentSpacerFactory(propMealCents, 18))
        lazyListScope.item(content = LazyContentSpacerFactory(propTravelCents, 19))
        lazyListScope.item(content = LazyContentSpacerFactory(propOtherCents, 20))
        lazyListScope.item(content = LazyContentSpacerFactory(propContactName, 8))
        lazyListScope.item(content = LazyContentSpacerFactory(propContactEmail, 9))
        // The settings block shares the photo and avatar states with the save item below it.
        lazyListScope.item { SettingsContent(propItemsHolder, propPhotoAttachment, propAvatarEntity, 2).invoke(this, c0.q_2.of(currentComposer), 0) }
        // The save item receives every field state plus the saving flag, so the flag set there is
        // the one this builder holds.
        lazyListScope.item(content = LaunchOnceActionItem(context, propPhotoAttachment, propRate, propPerMile, propFuelReimb, propTollCents, propParkCents, propLodgingCents, propMealCents, propTravelCents, propOtherCents, propContactName, propContactEmail, saving, orgId, scope, db, orgProfile, userProfile, repo, onBack))
        // The footer is added last so it stays at the end of the list.
        lazyListScope.item(content = LazyContentItems.bottom)
    }
}
