/*
 * Packs many unrelated one-argument callbacks into one class. The integer kind picks a branch of
 * invoke, and the two stored values are whatever that branch captured, cast back to the types it
 * expects. Some branches place items into the scope passed as arg. Some forward an entity to a
 * static DAO write helper and return its result, and some build a d1_2 or D.j0_2 from the captured
 * values. The rest merge text styles, set an outline, record match indices, close a menu or adjust
 * navigation options. Kind and both stored values are fixed at construction, so a mismatched
 * pairing only fails with a ClassCastException when invoke runs.
 */
package app.compose

import android.view.View
import Y1.h
import Y1.i
import b1.a
import c0.getValue
import c0.setValue
import x0.f
import x0.h
import x0.m
import z0.O
import room.accounts.AccountDao_Impl
import room.accounts.AccountEntity
import room.bottombar.BottomBarButtonDao_Impl
import room.customer.CustomerDao_Impl
import room.customer.CustomerEntity
import room.customer.CustomerLocationDao_Impl
import room.customer.CustomerLocationEntity
import room.dashboard.DashboardButtonDao_Impl
import room.org.OrgProfileDao_Impl
import room.org.OrgProfileEntity
import room.org.OrgRatesDao_Impl
import room.org.OrgRatesEntity
import room.sync.SyncConflictDao_Impl
import room.sync.SyncConflictEntity
import room.sync.SyncOutboxDao_Impl
import room.sync.SyncOutboxEntry
import room.users.UserProfileDao_Impl
import room.users.UserProfileEntity
import kotlinx.coroutines.CompletableDeferred

/**
 * kind selects the branch of invoke; firstArg and secondArg are opaque here and are only cast
 * inside the matching branch.
 */
class SwitchLambda2(val kind: Int, val firstArg: Any?, val secondArg: Any?) : y4.k_2<Any?, Any?> {

    // Builds the kind 18 callback; the first argument is not kept.
    constructor(controller: I.C0_2, text: b1.e_2, styleSource: I.c0_2) : this(18, text, styleSource)

    /**
     * Each branch casts firstArg, secondArg and arg to its own types. Most branches yield Unit
     * through result, while the factory, DAO and match branches return their own value directly.
     */
    override fun invoke(arg: Any?): Any? {
        // Assigned exactly once on every path that does not return early, so the single return at
        // the end always has a value.
        val result: Unit
        when (kind) {
            0 -> {
                val node: y0_2 = firstArg as y0_2
                val placeable: O0.h0_2 = secondArg as O0.h0_2
                val scope: O0.g0_2 = arg as O0.g0_2
                // Both paths pass m0 of u and then m0 of v as the two coordinates. Only the w flag
                // decides between the static j helper and scope.g with a trailing 0.0f.
                if (node.w) {
                    O0.g0_2.j(scope, placeable, scope.m0(node.u), scope.m0(node.v))
                } else {
                    scope.g(placeable, scope.m0(node.u), scope.m0(node.v), 0.0f)
                }
                result = Unit
            }
            1 -> {
                val node: A0_2 = firstArg as A0_2
                val placeable: O0.h0_2 = secondArg as O0.h0_2
                val scope: O0.g0_2 = arg as O0.g0_2
                // The provider u returns an n1.j_2 whose a field packs two 32-bit ints into one
                // Long, the high half first and the low half second. For example
                // 0x0000000A00000014 unpacks to 10 and 20, and a low half of 0xFFFFFFFF becomes -1
                // because toInt keeps the low 32 bits as they are.
                val offset: Long = (node.u.invoke(scope) as n1.j_2).a
                if (node.v) {
                    O0.g0_2.m(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    O0.g0_2.w(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                result = Unit
            }
            2 -> {
                val node: C0_2 = firstArg as C0_2
                val placeable: O0.h0_2 = secondArg as O0.h0_2
                val scope: O0.g0_2 = arg as O0.g0_2
                // Same shape as kind 0, but the flag is read from y.
                if (node.y) {
                    O0.g0_2.j(scope, placeable, scope.m0(node.u), scope.m0(node.v))
                } else {
                    scope.g(placeable, scope.m0(node.u), scope.m0(node.v), 0.0f)
                }
                result = Unit
            }
            3 -> {
                val owner: e1_2 = firstArg as e1_2
                val view: View = secondArg as View
                // a runs on the owner before the d1_2 tagged 0 is built, so the returned object
                // only exists after that call has finished.
                owner.a(view)
                return d1_2(0, owner, view)
            }
            4 -> {
                val node: D.d_2 = firstArg as D.d_2
                val completion: D.e_2 = secondArg as D.e_2
                // b() runs on the pending value before the field is cleared, so a second run finds
                // null and does nothing.
                val pending: Z0.d_2? = node.u
                if (pending != null) { pending.b() }
                node.u = null
                // complete on an already completed CompletableDeferred just returns false.
                // Clearing the field afterwards still stops later runs from touching it.
                val deferred: CompletableDeferred<Unit>? = completion.b
                if (deferred != null) { deferred.complete(Unit) }
                completion.b = null
                result = Unit
            }
            5 -> {
                val holder: D.j0_2 = firstArg as D.j0_2
                // holder.i.i receives the captured value before the d1_2 tagged 1 is built around
                // the same holder and value.
                holder.i.i(secondArg)
                return d1_2(1, holder, secondArg)
            }
            6 -> {
                val registry: n0.d_2 = firstArg as n0.d_2
                val entry: n0.b_2 = secondArg as n0.b_2
                val values: Map<*, *> = arg as Map<*, *>
                // arg must be a Map. The new D.j0_2 is returned instead of Unit.
                return D.j0_2(registry, values, entry)
            }
            7 -> {
                val state: c0.T0<*> = firstArg as c0.X<*>
                val children: ArrayList<*> = secondArg as ArrayList<*>
                val scope: O0.g0_2 = arg as O0.g0_2
                val placeChildren = E.v_2(children, 0)
                // e on the scope is true only while placeChildren runs and is reset to false right
                // after it returns.
                scope.e = true
                placeChildren.invoke(scope)
                scope.e = false
                state.getValue()
                result = Unit
            }
            8 -> {
                val owner: E3.i0_2 = firstArg as E3.i0_2
                // Nothing runs here except building the d1_2 tagged 2 from the owner and the raw
                // second value.
                return d1_2(2, owner, secondArg)
            }
            9 -> {
                val owner: E3.r0_2 = firstArg as E3.r0_2
                val state: c0.X<Boolean> = secondArg as c0.X<Boolean>
                // The same n0_2 instance is stored in owner.a and then placed in the returned d1_2
                // tagged 3, so that object holds exactly what was stored.
                val callback: E3.n0_2 = E3.n0_2(C.o_2(state, 0x17))
                owner.a.setValue(callback)
                return d1_2(3, owner, callback)
            }
            10 -> {
                // Kinds 10 to 14 and 21 to 26 share this shape. The entity or list in secondArg
                // and the m2.a_2 in arg go to a static write helper on the DAO in firstArg, and
                // that helper's result is returned unchanged.
                return AccountDao_Impl.writeAccount(firstArg as AccountDao_Impl, secondArg as AccountEntity, arg as m2.a_2)
            }
            11 -> {
                return BottomBarButtonDao_Impl.writeButtons(firstArg as BottomBarButtonDao_Impl, secondArg as List<*>, arg as m2.a_2)
            }
            12 -> {
                return CustomerDao_Impl.writeCustomer(firstArg as CustomerDao_Impl, secondArg as CustomerEntity, arg as m2.a_2)
            }
            13 -> {
                return CustomerLocationDao_Impl.writeLocation(firstArg as CustomerLocationDao_Impl, secondArg as CustomerLocationEntity, arg as m2.a_2)
            }
            14 -> {
                return DashboardButtonDao_Impl.writeButtons(firstArg as DashboardButtonDao_Impl, secondArg as List<*>, arg as m2.a_2)
            }
            15 -> {
                val handleState: I.b0_2 = firstArg as I.b0_2
                val path: x0.p_2 = secondArg as x0.p_2
                val drawScope: Q0.I_2 = arg as Q0.I_2
                // b runs on the draw scope every time, before the visibility check.
                drawScope.b()
                // The path is drawn when either s or t holds true. Both values are cast to
                // Boolean, so a non-Boolean value throws.
                if (handleState.s.getValue() as Boolean || handleState.t.getValue() as Boolean) {
                    z0.e_2.O(drawScope, path, 0L, 0L, 0.0f, null, 126)
                }
                result = Unit
            }
            16 -> {
                val items: List<*> = firstArg as List<*>
                val positions: I.d0_2 = secondArg as I.d0_2
                val scope: O0.g0_2 = arg as O0.g0_2
                // A null from l places nothing. Otherwise each element is a pair whose e is placed
                // and whose h is an optional offset provider.
                val pairs = I.X.l(items, positions.b as y4.a_2<*>)
                if (pairs != null) {
                    val size = pairs.size
                    for (index in 0 until size) {
                        val pair = pairs.get(index) as h4.l_2<*, *>
                        val placeable = pair.e as O0.h0_2
                        // A missing provider gives offset 0L, meaning both packed halves are zero.
                        val offsetProvider = pair.h as y4.a_2<*>?
                        O0.g0_2.i(scope, placeable, if (offsetProvider != null) (offsetProvider.invoke() as n1.j_2).a else 0L)
                    }
                }
                result = Unit
            }
            17 -> {
                val state: c0.X<*> = firstArg as c0.X<*>
                val source: y.j_2 = secondArg as y.j_2
                return d1_2(4, state, source)
            }
            18 -> {
                val text: b1.e_2 = firstArg as b1.e_2
                // Bits 1, 2 and 4 of styleFlags.g() decide whether b, c and d from source.a() join
                // the merge. The a of the first result is always the base.
                val styleFlags: c0.d0_2 = (secondArg as I.c0_2).b
                val builder: I.h0_2 = arg as I.h0_2
                val source: b1.m_2 = text.a as b1.m_2
                val firstLayer: b1.L_2? = source.a()
                val baseStyle: b1.F_2? = if (firstLayer != null) firstLayer.a else null
                // Each step calls c on the accumulated style with the next layer, or with null
                // where a bit is off. For flags 5 the chain is a.c(b), then .c(null) for the
                // skipped c layer, then .c(d). If source.a() returns null, every part is null and
                // merged is null.
                var style: b1.F_2? = if ((styleFlags.g() and 1) != 0) source.a()?.b else null
                if (baseStyle != null) {
                    style = baseStyle.c(style)
                }
                var combined: b1.F_2? = if ((2 and styleFlags.g()) != 0) source.a()?.c else null
                if (style != null) {
                    combined = style.c(combined)
                }
                var lastStyle: b1.F_2? = null
                if ((styleFlags.g() and 4) != 0) {
                    val lastLayer: b1.L_2? = source.a()
                    if (lastLayer != null) {
                        lastStyle = lastLayer.d
                    }
                }
                val merged: b1.F_2? = if (combined != null) combined.c(lastStyle) else lastStyle
                val ref = kotlin.jvm.internal.C_2()
                // A new C_2 holder, the text and the merged style go into C3.P_2. The builder's b
                // is replaced by what a.b returns for it.
                builder.b = builder.a.b(C3.P_2(ref, text, merged, 4))
                result = Unit
            }
            19 -> {
                val selection: I.C0_2 = firstArg as I.C0_2
                val text: b1.e_2 = secondArg as b1.e_2
                val layerScope: x0.L_2 = arg as x0.L_2
                val selectedText: b1.g_2 = selection.b
                val layoutState: c0.g0_2<*> = selection.a
                val layout: b1.K_2? = layoutState.getValue() as b1.K_2?
                val layoutText: b1.g_2? = layout?.a?.a
                var path: x0.j_2? = null
                // An outline is built only when the selection's text equals the current layout's
                // text. A missing or different layout leaves path null, and the layer scope is
                // untouched.
                if (selectedText == layoutText) {
                    val currentLayout: b1.K_2? = layoutState.getValue() as b1.K_2?
                    if (currentLayout != null) {
                        val paragraphs: b1.o_2 = currentLayout.b
                        val range: b1.e_2? = I.C0_2.c(text, currentLayout)
                        if (range != null) {
                            val end: Int = range.c
                            val start: Int = range.b
                            val rangePath: x0.j_2 = currentLayout.h(start, end)
                            val startBox: w0.c_2 = currentLayout.b(start)
                            // end is exclusive, so the last character of the range sits at end -
                            // 1.
                            val lastIndex: Int = end - 1
                            val endBox: w0.c_2 = currentLayout.b(lastIndex)
                            // left is the smaller a of the two boxes only when start and the last
                            // character give the same d from paragraphs, and 0 otherwise. For
                            // range 3 until 8 with equal d values, left is min(box(7).a,
                            // box(3).a).
                            val left: Float = if (paragraphs.d(start) == paragraphs.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                            val top: Float = startBox.b
                            // path refers to the same object that h then moves, so the outline
                            // sees the shifted path. The xor flips the sign bit in each 32-bit
                            // half, so left 12f and top 40f become -12f and -40f.
                            path = rangePath
                            // Moves the path by the negated (left, top) offset.
                            rangePath.h(((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                var outline: I.B0_2? = null
                if (path != null) { outline = I.B0_2(path) }
                // m and f(true) are called only when an outline exists.
                if (outline != null) {
                    layerScope.m(outline)
                    layerScope.f(true)
                }
                result = Unit
            }
            20 -> {
                val placeables: List<*>? = firstArg as List<*>?
                val lazyPlaceables: List<*>? = secondArg as List<*>?
                val scope: O0.g0_2 = arg as O0.g0_2
                // The two lists are optional and handled independently. In the first list every h
                // must be a non-null n1.j_2, while in the second h is a provider that may be null
                // and then gives 0L.
                if (placeables != null) {
                    val size = placeables.size
                    for (index in 0 until size) {
                        val pair = placeables.get(index) as h4.l_2<*, *>
                        O0.g0_2.i(scope, pair.e as O0.h0_2, (pair.h as n1.j_2).a)
                    }
                }
                if (lazyPlaceables != null) {
                    val size = lazyPlaceables.size
                    for (index in 0 until size) {
                        val pair = lazyPlaceables.get(index) as h4.l_2<*, *>
                        val placeable = pair.e as O0.h0_2
                        val offsetProvider = pair.h as y4.a_2<*>?
                        O0.g0_2.i(scope, placeable, if (offsetProvider != null) (offsetProvider.invoke() as n1.j_2).a else 0L)
                    }
                }
                result = Unit
            }
            21 -> {
                return OrgProfileDao_Impl.writeProfile(firstArg as OrgProfileDao_Impl, secondArg as OrgProfileEntity, arg as m2.a_2)
            }
            22 -> {
                return OrgRatesDao_Impl.writeRates(firstArg as OrgRatesDao_Impl, secondArg as OrgRatesEntity, arg as m2.a_2)
            }
            23 -> {
                return SyncConflictDao_Impl.writeConflict(firstArg as SyncConflictDao_Impl, secondArg as SyncConflictEntity, arg as m2.a_2)
            }
            24 -> {
                return SyncConflictDao_Impl.writeConflicts(firstArg as SyncConflictDao_Impl, secondArg as List<*>, arg as m2.a_2)
            }
            25 -> {
                return SyncOutboxDao_Impl.writeEntry(firstArg as SyncOutboxDao_Impl, secondArg as SyncOutboxEntry, arg as m2.a_2)
            }
            26 -> {
                return UserProfileDao_Impl.writeProfile(firstArg as UserProfileDao_Impl, secondArg as UserProfileEntity, arg as m2.a_2)
            }
            27 -> {
                val firstIndex: kotlin.jvm.internal.E_2 = firstArg as kotlin.jvm.internal.E_2
                val endIndex: kotlin.jvm.internal.E_2 = secondArg as kotlin.jvm.internal.E_2
                val match: Q5.j_2 = arg as Q5.j_2
                // -1 marks firstIndex as unset, so only the first match stores its b().e. endIndex
                // is overwritten on every match, so it ends as the last match's b().h + 1. Matches
                // with e 2 and h 4, then e 9 and h 11, leave 2 and 12.
                if (firstIndex.e == -1) { firstIndex.e = (match as Q5.m_2).b().e }
                endIndex.e = (match as Q5.m_2).b().h + 1
                // The returned value is the same for every match; only the two index holders carry
                // results out.
                return ""
            }
            28 -> {
                val onAction: y4.a_2<*> = firstArg as y4.a_2<*>
                val shouldClose: y4.a_2<*>? = secondArg as y4.a_2<*>?
                val menu: L.g_2 = arg as L.g_2
                onAction.invoke()
                // onAction always runs first. The menu closes when shouldClose is null or returns
                // true.
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) { menu.close() }
                result = Unit
            }
            else -> {
                // Every kind not listed above lands here, including any out-of-range value.
                val destination: Y1.y_2 = firstArg as Y1.y_2
                val backStack: b2.g_2 = (secondArg as Y1.C_2).b
                val builder: Y1.G_2 = arg as Y1.G_2
                val options: Y1.E_2 = builder.a
                // d and e are reset to 0 for every destination, before any other check.
                options.d = 0
                options.e = 0
                // Only a Y1.z_2 destination walks the sequence from H. For any other destination
                // the reset above is the only change.
                if (destination is Y1.z_2) {
                    val hierarchy = Y1.w_2.H(destination).iterator()
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            // Reached when no item matched the back stack's current i. d takes h.a
                            // of the Y1.y_2 that X returns from V over backStack.h() and
                            // I.w0_2(21), and f takes true.
                            builder.d = (P5.o_2.X(P5.o_2.V(backStack.h(), I.w0_2(21))) as Y1.y_2).h.a
                            val popUpTo: Y1.N_2 = Y1.N_2()
                            popUpTo.a = true
                            builder.f = popUpTo.a
                            return Unit
                        }
                        val item = hierarchy.next() as Y1.y_2
                        // g() is read again on each iteration. If it returns null, no item can
                        // match, because every item is non-null.
                        val current: Y1.y_2? = backStack.g()
                        // A match leaves the loop and skips both assignments, so only the reset of
                        // d and e remains.
                        if (item == (if (current != null) current.i else null)) { break }
                    }
                }
                result = Unit
            }
        }
        return result
    }
}
