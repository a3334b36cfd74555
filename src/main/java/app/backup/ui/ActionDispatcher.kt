/*
 * Packs many small zero-argument callbacks into one class: kind picks the branch of invoke, and
 * primary and secondary hold that branch's two captured values. The values are cast back to their
 * real types only when invoke runs, so a wrong pairing of kind and argument types fails with a
 * ClassCastException at call time, not at construction. Branches cover sync-busy checks, menu
 * clicks that clear a flag before acting, intent launches whose failures are swallowed, state
 * writes, back-stack trimming, coroutine launches, text-handle positioning and a walk over a hash
 * set's slots.
 */
package app.backup.ui

import Z.A3_2
import Z.G4_2
import Z.U1_2
import Z.X3_2
import Z.z3_2
import actions.ActionEntry
import actions.ActionOption
import toolbar.ScreenAction as OverflowAction
import android.content.ActivityNotFoundException
import b1.a
import Q5.b
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ellevel.app.data.update.VersionInfo
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import options.OptionItem
import queue.SyncQueueItem
import shared.NavOptionsBlock
import system.SystemIntents

/**
 * The secondary constructors fix the kind for their argument shapes; any other kind is passed
 * straight to this primary constructor.
 */
class ActionDispatcher(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : () -> Any? {

    constructor(transformer: I.C0_2?, range: b1.e_2, uriHandler: R0.W) : this(12, range, uriHandler)

    constructor(navigatorState: Y1.m_2, popUpTo: Y1.k_2, saveState: Boolean) : this(21, navigatorState, popUpTo)

    /**
     * The order is swapped here: the state becomes primary and the value secondary, which is the
     * order kind 10 reads them in.
     */
    constructor(value: Any?, state: MutableState<*>, kind: Int) : this(kind, state, value)

    constructor(scope: CoroutineScope, block: (Any?) -> Any?) : this(20, scope, block)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val syncing = primary as State<Boolean>
                val items = secondary as State<List<SyncQueueItem>>
                // True while syncing, or while any queued item has status 1 or 2; an empty queue
                // with syncing false gives false.
                syncing.value || items.value.any { it.status == 2 || it.status == 1 }
            }
            1 -> D.j0_2(primary as n0.d_2, emptyList<Any?>(), secondary as n0.b_2)
            2 -> {
                val state = primary as c0.E_2
                val holder = secondary as E.G_2
                val value = state.value as E.t_2
                val layout = D.k0_2(holder.d.f.value as E4.g_2, value)
                E.u_2(holder, value, layout)
            }
            3 -> {
                val navController = secondary as Y1.C_2
                (primary as MutableState<Boolean>).value = false
                navController.b("settings/update-options", NavOptionsBlock(11))
                Unit
            }
            4 -> {
                // Same order as kind 3: the flag is cleared first, then the item's onClick runs.
                val item = secondary as OverflowAction
                (primary as MutableState<Boolean>).value = false
                item.onClick.invoke()
                Unit
            }
            5 -> {
                (primary as (Any?) -> Any?).invoke((secondary as ActionOption).value)
                Unit
            }
            6 -> {
                (primary as (Any?) -> Any?).invoke(secondary as ActionEntry)
                Unit
            }
            7 -> {
                (primary as (Any?) -> Any?).invoke(secondary as OptionItem)
                Unit
            }
            8 -> {
                val onDone = primary as () -> Any?
                val ctx = secondary as Context
                // runCatching drops any failure to start the activity, and onDone still runs
                // afterwards.
                runCatching { ctx.startActivity(SystemIntents.build(ctx)) }
                onDone.invoke()
                Unit
            }
            9 -> {
                val info = primary as VersionInfo
                val ctx = secondary as Context
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl))
                // Any Throwable from startActivity is swallowed, so a missing handler makes this
                // branch a no-op that still returns Unit.
                try {
                    ctx.startActivity(intent)
                } catch (e: Throwable) {
                }
                Unit
            }
            10 -> {
                val value = secondary as g1.y_2
                val state = primary as MutableState<g1.y_2>
                // Writes only when b differs by b1.M_2.b or c differs, so an equal value causes no
                // state write.
                if (!b1.M_2.b(value.b, state.value.b) || value.c != state.value.c) {
                    state.value = value
                }
                Unit
            }
            11 -> {
                val transformer = primary as I.C0_2?
                var text = secondary as b1.g_2
                // A null transformer returns the incoming text unchanged.
                if (transformer != null) {
                    val callbacks = transformer.c
                    val result: b1.g_2?
                    if (callbacks.isEmpty()) {
                        result = transformer.b
                    } else {
                        val scope = I.h0_2(transformer.b)
                        val size = callbacks.size
                        for (index in 0 until size) {
                            (callbacks[index] as (Any?) -> Any?).invoke(scope)
                        }
                        result = scope.b
                    }
                    // Writing the result back means the next call starts from it; a null result
                    // still leaves the incoming text as the return value.
                    transformer.b = result
                    if (result != null) {
                        text = result
                    }
                }
                text
            }
            12 -> {
                val range = primary as b1.e_2
                val uriHandler = secondary as R0.W
                val link = range.a as b1.m_2
                // Only b1.l_2 links are opened; any other link kind returns Unit with no action.
                if (link is b1.l_2) {
                    try {
                        val url = link.a
                        try {
                            uriHandler.a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // This wrapped exception is caught by the outer handler, so a missing
                            // activity ends silently.
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }
                Unit
            }
            13 -> {
                val ctx = primary as Context
                val delegate = secondary as M1.a_2
                // For delegate.e = "prefs" the file is <filesDir>/datastore/prefs.preferences_pb,
                // always under the application context's files directory.
                val fileName = delegate.e + ".preferences_pb"
                File(ctx.applicationContext.filesDir, "datastore/$fileName")
            }
            14 -> {
                (primary as Ref.ObjectRef<Any?>).element = (secondary as () -> Any?).invoke()
                Unit
            }
            15 -> {
                val rounded = Y1.L_2.J((primary as P.d_2).e0((secondary as () -> Any?).invoke() as O0.w_2))
                n1.j_2(rounded)
            }
            16 -> {
                val owner = primary as L.d_2
                val target = secondary as L.g_2
                owner.d.invoke(target)
                Unit
            }
            17 -> {
                N.r_2.a(primary as Context, secondary as TextClassification)
                Unit
            }
            18 -> (primary as Q5.o_2).b(secondary as CharSequence)
            19 -> {
                val manager = secondary as T.Z_2
                val size = (primary as MutableState<n1.l_2>).value.a
                val position = manager.i()
                // Packed unspecified offset, returned when no handle position can be computed
                var result = 9205357640488583168L
                if (position != null) {
                    val offset = position.a
                    val text = manager.m()
                    if (text != null && text.h.length != 0) {
                        val handle = manager.r.value as I.O_2?
                        val mapped = if (handle == null) -1 else T.b0_2.`$SwitchMap$I$O_2`[handle.ordinal]
                        if (mapped != -1) {
                            val coordinate =
                                when (mapped) {
                                    // Handles mapped to 1 and 2 take the high 32 bits of n().b and
                                    // handle 3 takes the low 32 bits, giving the text index for
                                    // that handle.
                                    1, 2 -> manager.n().b shr 32
                                    3 -> manager.n().b and 0xffffffffL
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            val index = coordinate.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layout = fieldState.d()
                                if (layout != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val layoutText = currentState.a.a
                                        if (layoutText != null) {
                                            // The converted index is clamped to 0..length, so 120
                                            // in a 100-character text becomes 100.
                                            val charIndex = manager.b.r(index).coerceIn(0, layoutText.h.length)
                                            val x = Float.fromBits((layout.d(offset) shr 32).toInt())
                                            val layoutResult = layout.a
                                            val paragraphs = layoutResult.b
                                            val line = paragraphs.d(charIndex)
                                            val left = layoutResult.d(line)
                                            val right = layoutResult.e(line)
                                            // x is held inside the line's horizontal span: with
                                            // left 5, right 200 and x 250, clamped is 200; if the
                                            // magnifier is 80 wide, the 50-pixel overshoot exceeds
                                            // 40 and the result stays unspecified.
                                            val clamped = x.coerceIn(min(left, right), max(left, right))
                                            // Hide the magnifier once the drag moves too far past the line's ends
                                            if (n1.l_2.a(size, 0L) ||
                                                !(abs(x - clamped) > (size shr 32).toInt() / 2)
                                            ) {
                                                // With top 10 and bottom 30, centerY is 20; the
                                                // result packs clamped x into the high 32 bits and
                                                // centerY into the low 32 bits.
                                                val top = paragraphs.f(line)
                                                val centerY = (paragraphs.b(line) - top) / 2 + top
                                                result = (clamped.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                w0.b_2(result)
            }
            20 -> {
                val scope = primary as CoroutineScope
                // UNDISPATCHED starts the block on the calling thread at once and runs it up to
                // its first suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = D.a0_2(secondary as (Any?) -> Any?, null))
                Unit
            }
            21 -> {
                val navigatorState = primary as Y1.m_2
                val popUpTo = secondary as Y1.k_2
                // The lock on navigatorState.a serializes this rewrite with any other code holding
                // that lock.
                synchronized(navigatorState.a) {
                    val backStack = navigatorState.b
                    val kept = ArrayList<Y1.k_2>()
                    // Copies entries up to, but not including, popUpTo: [A, B, C] with popUpTo B
                    // becomes [A]; if popUpTo is absent, the list is copied whole.
                    for (entry in backStack.value) {
                        if (entry == popUpTo) {
                            break
                        }
                        kept.add(entry)
                    }
                    backStack.value = kept
                }
                Unit
            }
            22 -> {
                val sheetState = primary as z3_2
                val scope = secondary as CoroutineScope
                // The launch happens only when the callback accepts PartiallyExpanded; the branch
                // returns true either way.
                if ((sheetState.d.e as (Any?) -> Any?).invoke(A3_2.PartiallyExpanded) as Boolean) {
                    scope.launch(block = U1_2(sheetState, null, 7))
                }
                true
            }
            23 -> {
                val drawer = primary as Z.E0_2
                // Maps the drawer offset to a 0..1 fraction: with width 300, an offset of 150
                // gives (150 - 300) / -300 = 0.5, offset 0 gives 1, and values outside the range
                // are clamped.
                val width = (secondary as c0.c0_2).g()
                ((drawer.b.v() - width) / (0.0f - width)).coerceIn(0.0f, 1.0f)
            }
            24 -> {
                val key = primary as X3_2
                val holder = secondary as Z.V0_2
                // Nothing happens when key equals holder.a; otherwise entries are passed to h0
                // along with A.U(28, key), and s is called on the scope's composition when one
                // exists.
                if (key != holder.a) {
                    val entries = holder.b
                    i4.u_2.h0(A.U(28, key), entries)
                    val scope = holder.c
                    if (scope != null) {
                        val composition = scope.a
                        composition?.s(scope, null)
                    }
                }
                Unit
            }
            25 -> {
                (primary as Z1.n_2).e(secondary as Y1.k_2, false)
                Unit
            }
            26 -> {
                (primary as app.tasks.N_2).f(secondary as AccessibilityManager)
                Unit
            }
            27 -> {
                val scope = primary as CoroutineScope
                scope.launch(block = a0.v_2(secondary as G4_2, null, 0))
                // launch returns at once, so true comes back before the coroutine finishes.
                true
            }
            28 -> {
                val owner = primary as D.q0_2
                val action = secondary as c0.r0_2
                // The action runs only when the counter in owner.h reads 0.
                if ((owner.h as k0.a_2).get() == 0) {
                    action.invoke()
                }
                Unit
            }
            else -> {
                // Calls composer.A once for every element stored in the set.
                val set = primary as p.I_2
                val composer = secondary as c0.x_2
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                // Walks the occupied slots of the hash set's metadata groups
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Each metadata long holds eight one-byte slot tags; the mask test skips
                        // any group in which no tag marks an occupied slot.
                        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastIndex and 7 at lastIndex: with
                            // group 2 and lastIndex 2, (0).inv() ushr 31 is 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A tag below 128 marks an occupied slot, and its element sits at
                                // index group * 8 + offset.
                                if ((0xffL and slot) < 128L) {
                                    composer.A(elements[(group shl 3) + offset])
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 only happens at the last group, so the walk stops
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
        }
}
