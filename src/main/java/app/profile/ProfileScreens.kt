/*
 * Provides the labelled row used by every section, and the account profile screen that feeds those
 * sections. accountProfileScreen opens the database and its three DAOs once and keeps a holder for
 * the current user id. It turns the org profile, org rates and user list queries for accountId
 * into state and picks the current user from that list. It then builds a ProfileListContent from
 * these values and the two edit callbacks and passes it with the list state to p6.d_2.c. Both
 * methods end by giving any object returned by composer.t() a holder of their original arguments.
 */
package app.profile

import A.S0
import A.e1_2
import A.f1_2
import A.v0_2
import C.F_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import c0.J_2
import c0.T0
import c0.X
import com.google.crypto.tink.shaded.protobuf.T_2
import app.auth.AuthRepository
import app.supabase.SupabaseHolder
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgProfileDao
import room.org.OrgRatesDao
import room.users.UserProfileDao
import room.users.UserProfileEntity
import app.ui.screens.UpdateUiLambda

object ProfileScreens {
    @JvmStatic
    fun infoRow(label: String, value: String?, composer: c0.q_2, changed: Int) {
        composer.d0(1501885928)
        // Bits 0x30 are filled from composer.f(value) only when the caller left them clear. With
        // changed 6, dirty becomes 38 if f reports a change and 22 if not, while callers passing
        // 54 keep 54.
        val dirty = if ((changed and 0x30) == 0) (if (composer.f(value)) 32 else 16) or changed else changed
        // Both 22 and 54 mask to 18 here, so composer.E() decides. 38 masks to 2, so the row is
        // drawn.
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            // The row spans the full width, and its content is an UpdateUiLambda of kind 5 holding
            // label and value.
            A.e_2.b(S0.d(q0.o_2.a, 1f), A.k_2.g, null, null, 0, 0, k0.i.c(1444106893, UpdateUiLambda(5, label, value), composer), composer,
                1572918)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // Stores the caller's changed, not dirty, together with label and value.
            restartScope.d = C.m_2(label, value, changed, 3)
        }
    }

    @JvmStatic
    fun accountProfileScreen(accountId: String, onBack: () -> Unit, onEdit: () -> Unit, onRefresh: (Any?) -> Unit,
                             onEditProfile: () -> Unit, onEditOrg: () -> Unit, composer: c0.q_2, changed: Int) {
        composer.d0(1441339003)
        // dirty gains 2 or 4 for accountId, 8192 or 16384 for onEditProfile, and 65536 or 131072
        // for onEditOrg, taking the larger value each time f or h reports a change.
        val dirty = changed or (if (composer.f(accountId)) 4 else 2) or (if (composer.h(onEditProfile)) 16384 else 8192) or
                (if (composer.h(onEditOrg)) 131072 else 65536)
        // With changed 0 and no change reported, dirty is 2+8192+65536 = 73730 and matches the
        // mask. Any reported change sets a different bit instead, so the screen is built.
        if ((0x12003 and dirty) == 73730 && composer.E()) {
            composer.V()
        } else {
            val context = composer.j(LocalContext) as Context
            composer.b0(-1555131831)
            var databaseSlot = composer.P()
            val empty = c0.l_2.a
            // Every slot below follows one rule: when the value read is the empty marker, the
            // object is built and passed to m0. Otherwise the value read is cast and used, so the
            // database, DAOs, scope, facade and id holder are built only on a first pass.
            if (databaseSlot === empty) {
                databaseSlot = AppDatabase.get(context)
                composer.m0(databaseSlot)
            }
            val db = databaseSlot as AppDatabase
            var orgProfileDaoSlot = T_2.l(composer, false, -1555129891)
            if (orgProfileDaoSlot === empty) {
                orgProfileDaoSlot = db.orgProfileDao()
                composer.m0(orgProfileDaoSlot)
            }
            val orgProfileDao = orgProfileDaoSlot as OrgProfileDao
            var orgRatesDaoSlot = T_2.l(composer, false, -1555128261)
            if (orgRatesDaoSlot === empty) {
                orgRatesDaoSlot = db.orgRatesDao()
                composer.m0(orgRatesDaoSlot)
            }
            val orgRatesDao = orgRatesDaoSlot as OrgRatesDao
            var userProfileDaoSlot = T_2.l(composer, false, -1555126722)
            if (userProfileDaoSlot === empty) {
                userProfileDaoSlot = db.userProfileDao()
                composer.m0(userProfileDaoSlot)
            }
            val userProfileDao = userProfileDaoSlot as UserProfileDao
            composer.p(false)
            var scopeSlot = composer.P()
            if (scopeSlot === empty) {
                scopeSlot = J_2.h(composer)
                composer.m0(scopeSlot)
            }
            val coroutineScope = scopeSlot as CoroutineScope
            composer.b0(-1555121486)
            var facadeSlot = composer.P()
            if (facadeSlot === empty) {
                facadeSlot = AuthRepository(SupabaseHolder.client)
                composer.m0(facadeSlot)
            }
            val facade = facadeSlot as AuthRepository
            var currentSlot = T_2.l(composer, false, -1555119224)
            if (currentSlot === empty) {
                currentSlot = c0.r_2.r(null)
                composer.m0(currentSlot)
            }
            val roomcurrent = currentSlot as X<String?>
            composer.p(false)
            // This is true only when the held id is non-null and equals accountId, and a null held
            // id gives false.
            val currentProfile = (roomcurrent.value as String?) != null && (roomcurrent.value as String?) == accountId
            composer.b0(-1555115051)
            var currentEffectSlot = composer.P()
            if (currentEffectSlot === empty) {
                // The effect receives the id holder and is built only while its slot is empty, so
                // it is not rebuilt when accountId changes. accountId is passed to J_2.e beside
                // it.
                currentEffectSlot = CurrentUserEffect(roomcurrent, null, 1)
                composer.m0(currentEffectSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val currentEffect = currentEffectSlot as suspend CoroutineScope.() -> Unit
            composer.p(false)
            J_2.e(composer, accountId, currentEffect)
            val flow = orgProfileDao.watchCurrent(accountId)
            val current: T0<*> = roomcurrent
            val orgProfile = c0.r_2.f(flow, null, null, composer, 48, 2)
            val orgRates = c0.r_2.f(orgRatesDao.watchCurrent(accountId), null, null, composer, 48, 2)
            // The user list query gets emptyList() where the two org queries get null.
            val users: T0<*> = c0.r_2.f(userProfileDao.listByAccount(accountId), emptyList<UserProfileEntity>(), null, composer, 48, 2)
            // Example: with users a and b and current id b, b is chosen. Current id z falls back
            // to the first user, a, and an empty list gives null. A null current id gives null
            // without reading the list.
            val currentUser: UserProfileEntity?
            if ((current.value as String?) != null) {
                // Pick the user whose id matches the current id, else the first user
                val match = (users.value as List<*>).firstOrNull { (it as UserProfileEntity).id == current.value as String? } as UserProfileEntity?
                currentUser = match ?: (users.value as List<*>).firstOrNull() as UserProfileEntity?
            } else {
                currentUser = null
            }
            val listState = F_2.a(composer)
            val effectKey: Boolean = currentProfile
            composer.b0(-1555064748)
            val scrollChanged = composer.g(currentProfile) or composer.f(listState)
            var scrollSlot = composer.P()
            // The effect is rebuilt when composer.g reports that currentProfile changed, when
            // composer.f reports that listState changed, or when the slot is empty.
            if (scrollChanged || scrollSlot === empty) {
                scrollSlot = ProfileListEffect(currentProfile, listState, null)
                composer.m0(scrollSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val scrollEffect = scrollSlot as suspend CoroutineScope.() -> Unit
            composer.p(false)
            J_2.e(composer, effectKey, scrollEffect)
            composer.b0(-1555050952)
            var disposeSlot = composer.P()
            if (disposeSlot === empty) {
                disposeSlot = f1_2(21)
                composer.m0(disposeSlot)
            }
            val dispose = disposeSlot as f1_2
            composer.p(false)
            // The f1_2(21) object is built only while its slot is empty and is passed with the
            // Unit key to J_2.c.
            J_2.c(Unit, dispose, composer)
            val fill = S0.c
            val insetHolders = e1_2.w
            val insets = A.d_2.e(composer).l
            val sides = A.e_2.i
            // Starts from S0.c, adds padding from the insets of A.d_2.e limited by A.e_2.i, then
            // adds 16 more.
            val listModifier = A.e_2.x(A.e_2.H(fill, v0_2(insets, sides)), 16f)
            val spacing = A.k_2.g(12f)
            composer.b0(-1555031891)
            // 0xe000 and 0x70000 isolate the bit groups of onEditProfile and onEditOrg in dirty.
            // These equal 16384 and 131072 only when h reported that the callback changed, so a
            // new callback rebuilds the list content.
            val contentChanged = composer.f(currentUser) or composer.g(currentProfile) or composer.f(orgProfile) or
                    ((0xe000 and dirty) == 16384) or composer.f(orgRates) or ((dirty and 0x70000) == 131072)
            var contentSlot = composer.P()
            if (contentChanged || contentSlot === empty) {
                val content = ProfileListContent(currentProfile, currentUser, onEditProfile, orgProfile, onEditOrg, orgRates)
                composer.m0(content)
                contentSlot = content
            }
            val listContent = contentSlot as ProfileListContent
            composer.p(false)
            p6.d_2.c(listModifier, listState, null, spacing, null, null, false, null, listContent, composer, 24576, 492)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // Holds every argument, including onBack, onEdit and onRefresh, along with the
            // original changed.
            restartScope.d = AccountProfileScreenRestart(accountId, onBack, onEdit, onRefresh, onEditProfile, onEditOrg, changed)
        }
    }
}
