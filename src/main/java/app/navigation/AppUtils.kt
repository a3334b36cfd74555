/*
 * Static helpers for the app's navigation and settings screens, plus reflection and text
 * utilities. For the bottom bar, allowedButtonIds supplies the ids, arrangeBottomBarButtons picks
 * and orders the entities, and bottomBarSpec maps each id to a label, route and icon. DrawerHandle
 * and ContentContainer are compiled composables that keep their values in composer slots, so their
 * read and write order must stay fixed. resolveJavaType, javaType, parameterizedType and
 * toJavaType call each other recursively to turn a Kotlin type into a java.lang.reflect.Type. The
 * icon builders share nullable companion fields as lazily filled caches.
 */
package app.navigation

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import A.M0
import A.O0_2
import A.S0
import A.t0_2
import F4.D_2
import F4.E_2
import F4.I_2
import F4.a_2
import F4.d_2
import F4.w_2
import F4.x_2
import F4.z_2
import K0.L_2
import Z.O4_2
import Z.P4_2
import Z.R3_2
import Z.Y2_2
import Z.w1_2
import Z.w4
import actions.ResetPositionAction
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.EdgeEffect
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.U
import androidx.lifecycle.W
import androidx.lifecycle.b0_2
import androidx.lifecycle.a
import androidx.lifecycle.b
import androidx.lifecycle.d
import F4.a
import F4.b
import K1.h
import androidx.datastore.core.v
import androidx.datastore.preferences.core.edit
import app.ui.screens.BottomBarButtonComparator
import app.ui.screens.BottomBarIcons
import app.ui.screens.BottomBarSpec
import app.ui.screens.DrawerHandleIndicator
import b1.K_2
import c0.g0_2
import c0.o0_2
import drawer.ContainerContent
import drawer.DrawerHandleSlots
import drawer.DrawerHandleToggle
import drawer.HandleOffset
import drawer.PreferenceValueFlow
import drawer.SavePositionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import permissions.UserPermissions
import room.bottombar.BottomBarButtonEntity
import app.settings.accountBooleanKey
import app.settings.drawerHandleAlphaKey
import app.settings.settingsDataStore
import w.F0_2
import x0.Q_2
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.regex.Matcher

/**
 * Subclasses supply the node, entry and value update operations below. The companion object's
 * helpers never touch an instance.
 */
abstract class AppUtils {

    abstract fun setNext(node: I2.h_2?, next: I2.h_2?)

    abstract fun setThread(node: I2.h_2?, thread: Thread?)

    abstract fun compareAndSetEntry(owner: I2.i?, expect: I2.d_2?, update: I2.d_2?): Boolean

    abstract fun compareAndSetValue(owner: I2.i?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetNode(owner: I2.i?, expect: I2.h_2?, update: I2.h_2?): Boolean

    companion object {

        // Cached icon vectors
        @JvmField
        var settingsIconCache: D0.f_2? = null

        @JvmField
        var cachedResult: S3.E_2? = null

        @JvmField
        var homeIconCache: D0.f_2? = null

        @JvmField
        var checkCircleCache: D0.f_2? = null

        @JvmField
        var customersIconCache: D0.f_2? = null

        @JvmField
        var drawerIconCache: D0.f_2? = null

        @JvmField
        var outboxIcon: D0.f_2? = null

        @JvmField
        var bottomBarIconCache: D0.f_2? = null

        @JvmField
        var secondaryIconCache: D0.f_2? = null

        @JvmField
        var extraIconCache: D0.f_2? = null

        /**
         * Builds the filled outbox icon once and keeps it in [outboxIcon].
         */
        @JvmStatic
        fun buildOutboxIcon() {
            // The early return makes repeated calls cheap. Only the first call allocates the path
            // and builder.
            if (outboxIcon != null) {
                return
            }
            // The four 24f arguments set the icon's size and viewport to the same 24 by 24 grid,
            // so the path coordinates below are in icon units.
            val builder = D0.e_2("Filled.Outbox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            // Every contour in this icon is filled with this one solid paint.
            val fill = Q_2(x0.t_2.b)
            val path = D0.g_2(0, false)
            // There are three contours: the outer frame, the inner tray outline and the arrow.
            // Each ends with g() before the next one starts with n(...).
            path.n(19.0f, 3.0f)
            path.l(4.99f, 3.0f)
            path.i(-1.11f, 0.0f, -1.98f, 0.9f, -1.98f, 2.0f)
            path.l(3.0f, 19.0f)
            path.i(0.0f, 1.1f, 0.88f, 2.0f, 1.99f, 2.0f)
            path.l(19.0f, 21.0f)
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.l(21.0f, 5.0f)
            path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.g()
            path.n(19.0f, 15.0f)
            path.k(-4.0f)
            path.i(0.0f, 1.66f, -1.35f, 3.0f, -3.0f, 3.0f)
            path.p(-3.0f, -1.34f, -3.0f, -3.0f)
            path.l(4.99f, 15.0f)
            path.l(4.99f, 5.0f)
            path.l(19.0f, 5.0f)
            path.s(10.0f)
            path.g()
            path.n(8.0f, 11.0f)
            path.k(2.0f)
            path.s(3.0f)
            path.k(4.0f)
            path.s(-3.0f)
            path.k(2.0f)
            path.m(-4.0f, -4.0f)
            path.m(-4.0f, 4.0f)
            path.g()
            // Adds the whole path to the builder with the fill. This must run before builder.b()
            // freezes the result.
            D0.e_2.a(builder, path.e, fill)
            outboxIcon = builder.b()
        }

        // Uses the direction at the offset when its neighbours share the line, else the paragraph direction.
        @JvmStatic
        fun textDirectionAt(layout: K_2, offset: Int): m1.j_2 {
            val input = layout.a
            val multiParagraph = layout.b
            // Empty text skips the neighbour checks and always falls through to layout.g.
            if (input.a.h.length != 0) {
                val line = multiParagraph.d(offset)
                // At offset 0 only the following character is compared, and at the end of the text
                // only the preceding one. This keeps both neighbour lookups inside 0..length.
                if (offset != 0 && line == multiParagraph.d(offset - 1) ||
                    offset != input.a.h.length && line == multiParagraph.d(offset + 1)
                ) {
                    return layout.a(offset)
                }
            }
            return layout.g(offset)
        }

        @JvmStatic
        fun hasLinkAnnotations(text: b1.g_2): Boolean {
            // The range test runs against the whole text span, 0 until length. Any annotation
            // overlapping the text therefore counts.
            val length = text.h.length
            val annotations = text.e
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    // Only annotations whose item is a b1.m_2 count. Ranges holding any other item
                    // type are skipped.
                    val range = annotations[index] as b1.e_2
                    if (range.a is b1.m_2 && b1.h_2.b(0, length, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From API 31 the platform call's own return value is passed back.
            if (Build.VERSION.SDK_INT >= 31) {
                return H1.d_2.c(effect, deltaDistance, displacement)
            }
            // Before API 31 the pull is applied, but the input delta is returned unchanged.
            H1.c_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * Picks the enabled, allowed buttons in order. Without a home button the first five are shown;
         * otherwise up to four others are shown with home placed among them near the middle.
         */
        @JvmStatic
        fun arrangeBottomBarButtons(
            items: List<BottomBarButtonEntity>,
            allowedIds: Set<String>,
        ): List<BottomBarButtonEntity> {
            // Disabled buttons and ids missing from allowedIds are dropped before sorting. The
            // result therefore never contains a button the caller did not allow.
            val sorted = items.filter { it.enabled && allowedIds.contains(it.buttonId) }
                .sortedWith(BottomBarButtonComparator())
            // With no home button, at most five buttons are returned, in comparator order.
            val home = sorted.firstOrNull { it.buttonId == "home" } ?: return sorted.take(5)
            val others = sorted.filter { it.buttonId != "home" }.take(4)
            val before = others.count { it.position < home.position }
            // The slot is the count of buttons positioned before home, clamped to the middle. With
            // four others, coerceIn(2, 2) always gives 2. With three others at positions 1, 2 and
            // 3 and home at 0, before is 0, which is raised to 1, so home lands second. With no
            // others, home is returned alone.
            val homeIndex = before.coerceIn(others.size / 2, (others.size + 1) / 2)
            return others.take(homeIndex) + home + others.drop(homeIndex)
        }

        // The lookup is not recorded anywhere; only the names involved are resolved.
        @JvmStatic
        fun recordPackageLookup(tracker: W4.b_2, from: W4.a_2, scopeOwner: O4.F_2, name: n5.e_2) {
            val packageFqName = (scopeOwner as R4.B_2).k.a.a
            val asString = name.b()
        }

        /**
         * Keeps only digits and '+' characters; returns null if no digit remains.
         */
        @JvmStatic
        fun extractPhoneDigits(rawNumber: String?): String? {
            // Null and numbers without any digit both produce null. Callers such as dialPhone use
            // that null to do nothing.
            if (rawNumber == null) return null
            // Example: "(0) 12-34" becomes "01234". A string holding only "+" yields null, because
            // no digit survives.
            val cleaned = rawNumber.filter { it.isDigit() || it == '+' }
            return cleaned.takeIf { it.any { char -> char.isDigit() } }
        }

        @JvmStatic
        fun createViewModel(
            modelClass: d_2,
            owner: b0_2,
            factory: V1.d_2?,
            extras: V1.c_2,
            composer: c0.q_2,
        ): U {
            // The provider is chosen in order: an explicit factory first, then the owner's own
            // default factory when the owner is an androidx.lifecycle.k_2, and otherwise W.l. The
            // composer argument is not read.
            val provider: androidx.lifecycle.Z_2
            if (factory != null) {
                val store = owner.d()
                provider = androidx.lifecycle.Z_2(store, factory, extras)
            } else if (owner is androidx.lifecycle.k_2) {
                val store = owner.d()
                val defaultFactory = owner.b()
                provider = androidx.lifecycle.Z_2(store, defaultFactory, extras)
            } else {
                provider = W.l(owner, null, 6)
            }
            // The provider returns a model bound to the owner's store, so repeated calls for the
            // same class and owner get the stored instance.
            return provider.a(modelClass)
        }

        // Settings section for the drawer handle: an on/off toggle and, when enabled, its vertical position.
        @JvmStatic
        fun DrawerHandle(accountId: String, composer: c0.q_2, changed: Int) {
            composer.d0(-1168792194)
            // Bit value 4 marks accountId as changed and 2 as unchanged. When the low bits read 2
            // and composer.E() allows it, the whole body is skipped.
            val dirty = changed or (if (composer.f(accountId)) 4 else 2)
            if ((dirty and 3) == 2 && composer.E()) {
                composer.V()
            } else {
                val context = composer.j(LocalContext) as Context
                // Composer slots are positional. Every P() read must be matched by the same
                // sequence of reads on recomposition, and an empty slot gets its value written
                // with m0.
                var scopeSlot = composer.P()
                val empty = c0.l_2.a
                if (scopeSlot == empty) {
                    // The coroutine scope is created once and kept in a slot. The toggle, save and
                    // reset actions then share one scope that outlives single recompositions.
                    scopeSlot = c0.J_2.h(composer)
                    composer.m0(scopeSlot)
                }
                val scope = scopeSlot as CoroutineScope
                composer.b0(-403754514)
                val accountFlags = dirty and 0xe
                var enabledKeySlot = composer.P()
                // Both preference keys depend on accountId. They are rebuilt when the account flag
                // is 4, so switching accounts reads and writes the other account's settings.
                if (accountFlags == 4 || enabledKeySlot == empty) {
                    enabledKeySlot = accountBooleanKey("drawer_handle_enabled", accountId)
                    composer.m0(enabledKeySlot)
                }
                val enabledKey = enabledKeySlot as N1.c_2<*>
                // Each b0 group opened above must be closed by this p(false) before the next group
                // starts. Unbalanced groups would misalign the slot table.
                composer.p(false)
                composer.b0(-403751473)
                var positionKeySlot = composer.P()
                if (accountFlags == 4 || positionKeySlot == empty) {
                    positionKeySlot = drawerHandleAlphaKey(accountId)
                    composer.m0(positionKeySlot)
                }
                val positionKey = positionKeySlot as N1.c_2<*>
                composer.p(false)
                val enabledFlow: Flow<*> = settingsDataStore(context).v()
                // Until the store emits, the toggle reads as enabled (true) and the position as
                // 0.5.
                val enabledState = c0.r_2.f(PreferenceValueFlow(enabledFlow, enabledKey, 0), true, null, composer, 48, 2)
                val positionFlow: Flow<*> = settingsDataStore(context).v()
                val positionState = c0.r_2.f(PreferenceValueFlow(positionFlow, positionKey, 1), 0.5f, null, composer, 48, 2)
                val scrollModifier = u.n_2.u(S0.c, u.n_2.q(composer), false, 14)
                val padding = 16f
                val columnModifier = A.e_2.x(scrollModifier, padding)
                val columnPolicy = A.y_2.a(A.k_2.c, q0.c_2.s, composer, 0)
                val compositeKey = composer.T.hashCode()
                val locals = composer.l()
                val materialized = q0.a_2.c(composer, columnModifier)
                val constructor = Q0.f_2.b
                // The f0 node started here is closed by the p(true) after the enabled-only
                // section. Children emitted in between become the column's content.
                composer.f0()
                // composer.S selects between creating the node with the constructor and reusing
                // the existing node via p0. The setters that follow then apply in both cases.
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = Q0.f_2.f
                c0.r_2.y(composer, columnPolicy, setMeasurePolicy)
                val setLocals = Q0.f_2.e
                c0.r_2.y(composer, locals, setLocals)
                val setCompositeKey = Q0.f_2.g
                c0.r_2.p(composer, compositeKey, setCompositeKey)
                val applyCompositeKey = Q0.f_2.h
                c0.r_2.u(composer, applyCompositeKey)
                val setModifier = Q0.f_2.d
                c0.r_2.y(composer, materialized, setModifier)
                val typographyLocal = P4_2.a
                val bodyStyle = (composer.j(typographyLocal) as O4_2).l
                val colorsLocal = Z.b0_2.a
                w4.b(
                    "Pull or tap the handle to open the navigation drawer", null,
                    (composer.j(colorsLocal) as Z.a0_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 6, 0, 131066
                )
                val modifierRoot = q0.o_2.a
                A.e_2.g(composer, S0.f(modifierRoot, padding))
                w1_2.a(
                    DrawerHandleSlots.headline, null, null, null,
                    k0.i.c(641718871, DrawerHandleToggle(scope, context, enabledKey, enabledState, 0), composer),
                    null, 0.0f, 0.0f, composer, 196614, 478
                )
                Y2_2.g(null, 0.0f, 0L, composer, 0, 7)
                composer.b0(-1127321444)
                // The position controls are emitted only while the toggle reads true. Turning it
                // off removes the label, track, slider and reset button together.
                if (enabledState.value as Boolean) {
                    A.e_2.g(composer, S0.f(modifierRoot, padding))
                    val labelStyle = (composer.j(typographyLocal) as O4_2).i
                    val inset = 4f
                    w4.b(
                        "Vertical position", A.e_2.z(modifierRoot, inset, 0.0f, 2), 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131068
                    )
                    val smallGap = 8f
                    A.e_2.g(composer, S0.f(modifierRoot, smallGap))
                    val rowModifier = S0.d(modifierRoot, 1.0f)
                    val centerVertically = q0.c_2.q
                    val rowPolicy: O0_2 = M0.a(A.k_2.a, centerVertically, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = q0.a_2.c(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, rowPolicy, setMeasurePolicy)
                    c0.r_2.y(composer, rowLocals, setLocals)
                    u.s_2.e(rowKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c0.r_2.y(composer, rowMaterialized, setModifier)
                    // The 200f track minus the 48f handle leaves 152f of travel for the handle.
                    val trackHeight = 200f
                    val handleHeight = 48f
                    val trackModifier = u.n_2.f(
                        S0.f(S0.p(modifierRoot, 32f), trackHeight),
                        (composer.j(colorsLocal) as Z.a0_2).r,
                        H.e_2.a(inset)
                    )
                    val center = q0.c_2.e
                    val boxPolicy: O0.Q_2 = A.p_2.d(center, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = q0.a_2.c(composer, trackModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.r_2.y(composer, boxPolicy, setMeasurePolicy)
                    c0.r_2.y(composer, boxLocals, setLocals)
                    u.s_2.e(boxKey, composer, setCompositeKey, composer, applyCompositeKey)
                    c0.r_2.y(composer, boxMaterialized, setModifier)
                    // Distance of the handle from the top of the track
                    val handleOffset = (positionState.value as Number).toFloat() * (trackHeight - handleHeight)
                    composer.b0(349767682)
                    val offsetChanged = composer.c(handleOffset)
                    var offsetSlot = composer.P()
                    // A new offset object is built only when handleOffset changes, so unchanged
                    // positions reuse the remembered value.
                    if (offsetChanged || offsetSlot == empty) {
                        offsetSlot = HandleOffset(0, handleOffset)
                        composer.m0(offsetSlot)
                    }
                    val offset = offsetSlot as y4.k_2<*, *>
                    composer.p(false)
                    val offsetModifier = A.e_2.t(offset)
                    DrawerHandleIndicator.Indicator(A.u_2.a.a(offsetModifier, center), composer, 0, 0)
                    // This closes the track box node, before the slider is added to the same row.
                    composer.p(true)
                    A.e_2.g(composer, S0.p(modifierRoot, padding))
                    val position = (positionState.value as Number).toFloat()
                    val range = E4.d_2(0.0f, 1.0f)
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = t0_2(1.0f, true)
                    composer.b0(-1405784793)
                    // The save callback is rebuilt if the scope, context or position key changes.
                    // It then always writes to the current account's key.
                    val saveChanged = composer.h(scope) or composer.h(context) or composer.h(positionKey)
                    var saveSlot = composer.P()
                    if (saveChanged || saveSlot == empty) {
                        saveSlot = SavePositionAction(scope, context, positionKey, 0)
                        composer.m0(saveSlot)
                    }
                    val onPositionChange = saveSlot as y4.k_2<*, *>
                    composer.p(false)
                    // The slider shows the stored position and is limited to 0..1. Its changes go
                    // to SavePositionAction, which receives the remembered scope, context and
                    // position key.
                    R3_2.a(position, onPositionChange, weight, false, range, null, null, composer, 0)
                    composer.p(true)
                    A.e_2.g(composer, S0.f(modifierRoot, smallGap))
                    composer.b0(-1127262004)
                    val resetChanged = composer.h(scope) or composer.h(context) or composer.h(positionKey)
                    var resetSlot = composer.P()
                    if (resetChanged || resetSlot == empty) {
                        // The reset action gets the same scope, context and key as the save
                        // action, so it targets the same preference.
                        resetSlot = ResetPositionAction(scope, context, positionKey, 2)
                        composer.m0(resetSlot)
                    }
                    val onReset = resetSlot as y4.a_2<*>
                    composer.p(false)
                    Y2_2.p(onReset, null, false, null, null, null, DrawerHandleSlots.resetButton, composer, 805306368, 510)
                }
                // The first call closes the enabled-only group and the second closes the column
                // node opened earlier.
                composer.p(false)
                composer.p(true)
            }
            // The restart lambda calls this function again with the same accountId. Or-ing 1 into
            // changed marks it as a forced recomposition.
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = { restartComposer: c0.q_2, _: Int ->
                    DrawerHandle(accountId, restartComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ContentContainer(
            modifier: q0.r_2,
            provider: o0_2,
            content: k0.d_2,
            composer: c0.q_2,
            changed: Int,
        ) {
            composer.d0(-714464401)
            var dirty: Int
            // Each parameter has two flag bits: 4 or 2 for modifier, 32 or 16 for provider, 256 or
            // 128 for defaultContent, and 2048 or 1024 for content. Bits the caller already set
            // are kept as they are.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(provider)) 32 else 16)
            }
            val defaultContent = N.k_2.a
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(defaultContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, meaning every parameter is unchanged. The body is
            // skipped only when that holds and composer.S allows skipping.
            if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
                var holderSlot = composer.P()
                if (holderSlot == c0.l_2.a) {
                    // The holder is created once on the first composition and then kept across
                    // recompositions, because its slot is never rewritten.
                    val holder = g0_2(null, c0.e_2.j)
                    composer.m0(holder)
                    holderSlot = holder
                }
                val mutableHolder = holderSlot as c0.X<*>
                // Shifting right by 6 moves defaultContent's flag bits into the position
                // rememberContainerState checks. For example, 256 becomes 4.
                val state = rememberContainerState(defaultContent, composer, (dirty shr 6) and 0xe)
                // The provided value from provider.a(state) is in scope for the whole
                // ContainerContent lambda, which receives the same state.
                c0.r_2.a(
                    provider.a(state),
                    k0.i.c(274270255, ContainerContent(modifier, mutableHolder, content, state), composer),
                    composer,
                    56
                )
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = { restartComposer: c0.q_2, _: Int ->
                    ContentContainer(modifier, provider, content, restartComposer, changed or 1)
                }
            }
        }

        // Waits until an event of the wanted kinds arrives whose changes all pass the check, then returns its first change.
        @JvmStatic
        suspend fun awaitQualifyingChange(scope: L_2): Any? {
            while (true) {
                // Each pass suspends until the next event arrives from the Main pass. Events that
                // do not match are dropped, and the loop keeps waiting.
                val event = scope.b(K0.o_2.Main) as K0.n_2
                val flags = event.d
                val changes = event.a
                // Only events with bit 0x02 or bit 0x40 set in d are inspected.
                if ((flags and 0x42) != 0) {
                    val list = changes as List<*>
                    val size = list.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            return list[0]
                        }
                        // A single failing change makes the whole event fail, so the outer loop
                        // waits for the next one.
                        if (!K0.v_2.a(list[index] as K0.w_2)) {
                            break
                        }
                        index++
                    }
                }
            }
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): Q5.m_2? {
            // Matcher.find(int) resets the matcher and searches from that index. Earlier state of
            // the matcher therefore does not affect the result.
            if (!matcher.find(from)) {
                return null
            }
            return Q5.m_2(matcher, input)
        }

        @JvmStatic
        fun typeName(type: Type): String {
            // Non-array classes use their binary name, and Types that are not classes fall back to
            // toString.
            if (type is Class<*>) {
                if (type.isArray) {
                    val chain = generateSequence<Class<*>>(type) { it.componentType }
                    return chain.last().name + "[]".repeat(chain.count() - 1)
                }
                return type.name
            }
            return type.toString()
        }

        // Every account currently gets the same buttons; the permissions are not consulted.
        @JvmStatic
        fun allowedButtonIds(perms: UserPermissions): Set<String> = buildSet {
            add("customers")
            add("home")
            add("settings")
        }

        @JvmStatic
        fun rememberContainerState(content: k0.d_2, composer: c0.q_2, changed: Int): P.c_2 {
            // For changed = 4 the state is rebuilt. For 2 the remembered state is kept. For 0 the
            // decision falls to whether composer.f reports the content as changed.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
            var stateSlot = composer.P()
            val empty = c0.l_2.a
            if (invalid || stateSlot == empty) {
                stateSlot = P.c_2(content)
                composer.m0(stateSlot)
            }
            val state = stateSlot as P.c_2
            // The effect object is keyed on the state instance. A new state also gets a new
            // effect, registered through c0.J_2.c.
            val stateChanged = composer.f(state)
            var effectSlot = composer.P()
            if (stateChanged || effectSlot == empty) {
                effectSlot = A.U(16, state)
                composer.m0(effectSlot)
            }
            c0.J_2.c(state, effectSlot as y4.k_2<*, *>, composer)
            return state
        }

        @JvmStatic
        fun bottomBarSpec(buttonId: String, accountId: String): BottomBarSpec? {
            // A spec is returned only for "customers", "home" or "settings", and only when an icon
            // exists for that id. accountId does not affect the result.
            val icon = BottomBarIcons.iconFor(buttonId)
            if (icon != null) {
                if (buttonId == "customers") {
                    return BottomBarSpec("Customers", "customers", icon)
                }
                if (buttonId == "home") {
                    return BottomBarSpec("Home", "home", icon)
                }
                if (buttonId == "settings") {
                    return BottomBarSpec("Settings", "settings", icon)
                }
            }
            return null
        }

        @JvmStatic
        fun checkArgumentCount(callable: J4.g_2, args: Array<Any?>) {
            // Example: a callable expecting 2 arguments called with 3 produces "Callable expects 2
            // arguments, but 3 were provided."
            if (G2.f_2.q(callable) != args.size) {
                throw IllegalArgumentException(
                    A.F_2.r(
                        StringBuilder("Callable expects ").append(G2.f_2.q(callable)).append(" arguments, but "),
                        args.size,
                        " were provided."
                    )
                )
            }
        }

        @JvmStatic
        fun javaType(type: w_2, forceBoxed: Boolean): Type {
            val classifier = type.classifier
            // A classifier of type x_2 is wrapped in E_2 directly. Its type arguments and
            // nullability are not consulted.
            if (classifier is x_2) {
                return E_2(classifier)
            }
            if (classifier !is d_2) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            // forceBoxed selects Y1.H_2.D instead of Y1.H_2.C. toJavaType always passes true, so
            // type arguments resolve to the boxed variant.
            val jClass: Class<*> = if (forceBoxed) {
                Y1.H_2.D(classifier)
            } else {
                Y1.H_2.C(classifier)
            }
            var result: Type = jClass
            val arguments = type.arguments
            if (arguments.isNotEmpty()) {
                // Non-array classes with arguments become parameterized types, with the owner
                // chain worked out by parameterizedType.
                if (!jClass.isArray) {
                    return parameterizedType(jClass, arguments)
                }
                // Arrays of primitive components keep their class unchanged, whatever arguments
                // are present.
                if (!jClass.componentType.isPrimitive) {
                    val projection = arguments.singleOrNull()
                        ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                    val variance = projection.a
                    val elementType = projection.b
                    // Only invariant and covariant element types turn a non-class array into a generic array type.
                    when (variance?.ordinal) {
                        null, 1 -> {}
                        0, 2 -> {
                            val javaElement = javaType(elementType!!, false)
                            // When the element resolves to a plain Class, the array class already
                            // describes the type, so result stays jClass.
                            if (javaElement !is Class<*>) {
                                result = a_2(javaElement)
                            }
                        }
                        else -> throw S3.K_2()
                    }
                }
            }
            return result
        }

        /**
         * Copies non-blank text to the clipboard; below API 33 also shows [toastMessage] as a toast.
         */
        @JvmStatic
        fun copyToClipboard(ctx: Context, label: String?, text: String, toastMessage: String?) {
            // Blank or whitespace-only text does nothing at all. No clip is set and no toast is
            // shown.
            if (!text.isBlank()) {
                val manager = ctx.getSystemService("clipboard") as? ClipboardManager
                if (manager != null) {
                    manager.setPrimaryClip(ClipData.newPlainText(label, text))
                    // From API 33 the system shows its own confirmation after a copy, so the toast
                    // is limited to older releases. The 0 passed to makeText is
                    // Toast.LENGTH_SHORT.
                    if (Build.VERSION.SDK_INT < 33) {
                        Toast.makeText(ctx, toastMessage, 0).show()
                    }
                }
            }
        }

        // Inner, non-static classes take their remaining type arguments from the enclosing class.
        @JvmStatic
        fun parameterizedType(jClass: Class<*>, arguments: List<z_2>): D_2 {
            val declaringClass = jClass.declaringClass
            if (declaringClass == null) {
                // A top-level class gets no owner type. All of its arguments apply to the class
                // itself.
                return D_2(jClass, null, arguments.map { toJavaType(it) })
            }
            if (Modifier.isStatic(jClass.modifiers)) {
                // A static nested class takes the raw declaring class as its owner. All arguments
                // still belong to the nested class.
                return D_2(jClass, declaringClass, arguments.map { toJavaType(it) })
            }
            val count = jClass.typeParameters.size
            // Arguments are ordered inner first. For example, Outer<A>.Inner<B> with arguments [B,
            // A] has count 1, so Inner gets [B] and the recursive call gives Outer [A].
            val owner = parameterizedType(declaringClass, arguments.subList(count, arguments.size))
            return D_2(jClass, owner, arguments.subList(0, count).map { toJavaType(it) })
        }

        // Instantiates the class through its public no-arg constructor.
        @JvmStatic
        fun instantiate(c: Class<*>): U {
            var ctor: java.lang.reflect.Constructor<*>
            try {
                // getDeclaredConstructor finds a constructor of any visibility. The public check
                // below is what rejects non-public constructors.
                ctor = c.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }

            if (!java.lang.reflect.Modifier.isPublic(ctor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $c")
            }

            // Exceptions thrown by the constructor itself are not caught here and propagate as
            // reflection reports them.
            return try {
                ctor.newInstance()!! as U
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }
        }

        /** Dials the phone number with a "Call with" chooser so the user picks the app. */
        @JvmStatic
        fun dialPhone(ctx: Context, rawNumber: String?) {
            // Null input or input without digits returns here without starting anything.
            val digits = extractPhoneDigits(rawNumber) ?: return
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            ctx.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$digits")),
                    "Call with"
                )
            )
        }

        @JvmStatic
        suspend fun updatePreferences(store: K1.f_2, transform: y4.n_2<*, *, *>): Any? =
            store.h(N1.b_2(transform, null, 1))

        /** Runs [transform] on the preferences of [store] in one edit (DataStore's edit). */
        @JvmStatic
        suspend fun update(
            store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
            transform: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        ): androidx.datastore.preferences.core.Preferences =
            store.edit { transform(it) }

        @JvmStatic
        fun generationalId(spec: G2.q_2): G2.j_2 = G2.j_2(spec.a, spec.t)

        /** Applies [transform] to the preferences of [store] in one edit (DataStore's edit). */
        /**
         * The same edit in the compiled form the coroutine bodies call it by (VersionCheckCoroutine):
         * [transform] is a suspending edit and [continuation] the caller's own; returns the
         * preferences, or COROUTINE_SUSPENDED when the edit suspends and resumes [continuation].
         */
        @JvmStatic
        fun requestWithPolicy(
            store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
            transform: suspend (Any?) -> Unit,
            continuation: m4.d_2,
        ): Any? {
            val edit: suspend () -> androidx.datastore.preferences.core.Preferences = { store.edit { transform(it) } }
            return edit.startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        suspend fun requestWithPolicy(
            store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
            transform: (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        ): androidx.datastore.preferences.core.Preferences =
            store.edit { transform(it) }

        @JvmStatic
        fun checkCircleIcon(): D0.f_2 {
            // Unlike buildOutboxIcon, this returns the icon. The first call builds it and stores
            // it in checkCircleCache for later calls.
            val cached = checkCircleCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = Q_2(x0.t_2.b)
            val path = A.F_2.h(12.0f, 2.0f)
            path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.p(4.48f, 10.0f, 10.0f, 10.0f)
            path.p(10.0f, -4.48f, 10.0f, -10.0f)
            path.o(17.52f, 2.0f, 12.0f, 2.0f)
            path.g()
            path.n(10.0f, 17.0f)
            path.m(-5.0f, -5.0f)
            path.m(1.41f, -1.41f)
            path.l(10.0f, 14.17f)
            path.m(7.59f, -7.59f)
            path.l(19.0f, 8.0f)
            path.m(-9.0f, 9.0f)
            path.g()
            // The circle and the tick mark are both added as one path with the same fill.
            D0.e_2.a(builder, path.e, fill)
            val icon = builder.b()
            checkCircleCache = icon
            return icon
        }

        @JvmStatic
        fun getClassIdAt(resolver: k5.e_2, index: Int): n5.b_2 =
            Y1.H_2.x(resolver.a(index), resolver.e(index))

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // Below API 31 the distance is reported as 0f.
            return if (Build.VERSION.SDK_INT >= 31) {
                H1.d_2.b(effect)
            } else {
                0f
            }
        }

        // Prefers the Java type computed lazily for the type, if there is one.
        @JvmStatic
        fun resolveJavaType(type: w_2): Type {
            // Only kotlin.jvm.internal.s_2 types can carry a computed Java type. All other types
            // go straight to javaType without boxing.
            if (type is kotlin.jvm.internal.s_2) {
                val computeJavaType = (type as I4.q0_2).h
                val javaType = if (computeJavaType != null) {
                    computeJavaType.invoke() as Type?
                } else {
                    null
                }
                // A null result from the lazy computation falls back to the structural conversion
                // below.
                if (javaType != null) {
                    return javaType
                }
            }
            return javaType(type, false)
        }

        @JvmStatic
        fun toJavaType(projection: z_2): Type {
            // A null variance maps to the shared I_2.i value rather than a new object.
            val variance = projection.a ?: return I_2.i
            val type = projection.b!!
            return when (variance.ordinal) {
                // Ordinal 0 yields the plain boxed type. Ordinal 1 puts the type in I_2's second
                // argument, and ordinal 2 puts it in the first.
                0 -> javaType(type, true)
                1 -> I_2(null, javaType(type, true))
                2 -> I_2(javaType(type, true), null)
                else -> throw S3.K_2()
            }
        }

        // The viewport size is packed into a long: width in the high 32 bits, height in the low ones.
        @JvmStatic
        fun viewportMainAxisSize(state: E.x_2): Int =
            (if (state.e == F0_2.Vertical) state.g() and 0xffffffffL else state.g() shr 32).toInt()

        @JvmStatic
        fun getNameAt(resolver: k5.e_2, index: Int): n5.e_2 = n5.e_2.d(resolver.getString(index))
    }
}
