/*
 * Packs nine one-argument callbacks into one function object: caseIndex picks the branch, the four
 * slots are cast to its captured values, and the single argument is cast to what that caller
 * passes, such as a LazyListScope, a Boolean, a frame or a frame time. Cases 6 and 7 and the last
 * branch run once per animation or scroll frame and keep running totals in Ref holders shared with
 * their caller. The secondary constructors fill the slots for cases 2 and 6.
 */
package app.backup.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.screens.AccountCleanupLambda
import k0.items
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.customer.CustomerDao_Impl

class MultiStepLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Stores second before first; case 2 swaps them back, so softDeleteStatement still gets id,
     * first, second, third in constructor order.
     */
    constructor(id: Int?, first: String, second: String, third: String) : this(id, second, first, third, 2)

    /**
     * Puts changedFlag third and callback fourth, the order case 6 casts them.
     */
    constructor(source: s.c_2, state: s.k_2, callback: ((Any?) -> Any?)?, changedFlag: Ref.BooleanRef) : this(source, state, changedFlag, callback, 6)

    override fun invoke(configuration: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val items = firstArg as o0.p_2<*>
                val source = secondArg as L6.D_2
                val key = thirdArg as String
                val onSelect = fourthArg as (Any?) -> Any?
                val rowScope = configuration as LazyListScope
                val keyOf = A.f1_2(7)
                val size = items.size
                val itemKey = IndexedKeySelector(1, keyOf, items)
                val itemType = IndexedContentType(1, items)
                val itemContent = BottomBarButtonsContent(items, source, key, onSelect, items, 0)
                rowScope.items(size, itemKey, itemType, k0.d_2(itemContent, true, 802480018))
            }
            1 -> {
                val scope = firstArg as CoroutineScope
                val context = secondArg as Context
                val key = thirdArg as String
                val failedState = fourthArg as MutableState<Boolean>
                // True launches RetryLambda; false only marks the failure and starts nothing.
                if (configuration as Boolean) {
                    scope.launch(block = RetryLambda(context, key, null, 0))
                } else {
                    failedState.value = true
                }
            }
            2 -> {
                return CustomerDao_Impl.softDeleteStatement(
                    firstArg as Int?,
                    thirdArg as String,
                    secondArg as String,
                    fourthArg as String,
                    configuration as m2.a_2,
                )
            }
            3 -> {
                val state = firstArg as I.b0_2
                val service = secondArg as g1.z_2
                val first = thirdArg as g1.y_2
                val second = fourthArg as g1.k_2
                // Nothing starts unless state.b() is true. The callback gets sessionRef while it
                // is still empty, and the ref is filled only after platform.h returns, so a
                // callback run during that call sees null. The same session object is then stored
                // in service.b and state.e.
                if (state.b()) {
                    val source = state.d
                    val primary = state.v
                    val secondary = state.w
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = ActionHandler(source, primary, sessionRef, 5)
                    val platform = service.a
                    platform.h(first, second, callback, secondary)
                    val session = g1.D_2(service, platform)
                    service.b.set(session)
                    sessionRef.element = session
                    state.e = session
                }
                return I.I_2()
            }
            4 -> {
                val handled = firstArg as Ref.BooleanRef
                val navigator = secondArg as b2.g_2
                val destination = thirdArg as Y1.y_2
                val args = fourthArg as Bundle?
                val entry = configuration as Y1.k_2
                // handled is set before navigating, so it is already true even if navigator.a
                // throws.
                handled.element = true
                navigator.a(destination, args, entry, emptyList())
            }
            5 -> {
                val scope = firstArg as CoroutineScope
                val dialogState = secondArg as MutableState<Boolean>
                val savingState = thirdArg as MutableState<Boolean>
                val context = fourthArg as Context
                val note = configuration as String
                // The dialog closes and the saving flag is set before the IO launch, so both
                // changes are visible before the cleanup runs.
                dialogState.value = false
                savingState.value = true
                scope.launch(Dispatchers.IO, block = AccountCleanupLambda(context, note, null, 1))
            }
            6 -> {
                val source = firstArg as s.c_2
                val state = secondArg as s.k_2
                val changedFlag = thirdArg as Ref.BooleanRef
                val callback = fourthArg as ((Any?) -> Any?)?
                val frame = configuration as s.i
                s.d_2.s(frame, source.c)
                val valueState = frame.e
                val bounded = s.c_2.a(source, valueState.value)
                // If s.c_2.a gives back a different value, it is written to both source.c.h and
                // state.h, frame.a() is called and changedFlag tells the caller; the callback runs
                // in either case.
                if (bounded != valueState.value) {
                    source.c.h.value = bounded
                    state.h.value = bounded
                    callback?.invoke(source)
                    frame.a()
                    changedFlag.element = true
                } else {
                    callback?.invoke(source)
                }
            }
            7 -> {
                val holder = firstArg as MutableState<*>
                val transition = secondArg as session.E_2
                val scaleRef = thirdArg as Ref.FloatRef
                val scope = fourthArg as CoroutineScope
                val frameTime = configuration as Long
                val stored = holder.value as State<*>?
                val playTime = if (stored != null) (stored.value as Number).toLong() else frameTime
                val startTime = transition.c
                val entries = transition.a
                var index = 0
                // Restart timing on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scaleRef.element != s.d_2.m(scope.coroutineContext)) {
                    // Long.MIN_VALUE in transition.c means no start yet. Every entry gets l set,
                    // so each takes its own start offset on the next timed pass.
                    transition.c = frameTime
                    val content = entries.e
                    val count = entries.i
                    for (position in 0 until count) {
                        (content[position] as session.C_2).l = true
                    }
                    scaleRef.element = s.d_2.m(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // A zero scale skips timing: each entry jumps to its target j.c and is marked to
                // restart, and transition.d is not touched.
                if (scale == 0.0f) {
                    val content = entries.e
                    val count = entries.i
                    while (index < count) {
                        val entry = content[index] as session.C_2
                        val target = entry.j.c
                        entry.i.value = target
                        entry.l = true
                        index++
                    }
                } else {
                    // Example: playTime 1000000, start 400000 and scale 2 give elapsed 300000.
                    val elapsed = ((playTime - transition.c) / scale).toLong()
                    val content = entries.e
                    val count = entries.i
                    var finished = true
                    for (position in 0 until count) {
                        val entry = content[position] as session.C_2
                        // Entries with k true are finished and skipped. A restarting entry takes
                        // the current elapsed as m, so its offset starts at 0 and j.g and j.e see
                        // time since its own start.
                        if (!entry.k) {
                            entry.n.b.value = false
                            if (entry.l) {
                                entry.l = false
                                entry.m = elapsed
                            }
                            val offset = elapsed - entry.m
                            val value = entry.j.g(offset)
                            entry.i.value = value
                            entry.k = entry.j.e(offset)
                        }
                        if (!entry.k) {
                            finished = false
                        }
                    }
                    // transition.d stays true while any entry is unfinished.
                    transition.d.value = !finished
                }
            }
            8 -> {
                val scope = firstArg as CoroutineScope
                val dialogState = secondArg as MutableState<Boolean>
                val context = thirdArg as Context
                val item = fourthArg as N1.c_2<*>
                val confirmed = configuration as Boolean
                // The dialog closes on both answers; only a confirm launches ConfirmedActionTask.
                dialogState.value = false
                if (confirmed) {
                    scope.launch(block = ConfirmedActionTask(context, item, null, 1))
                }
            }
            else -> {
                val consumed = firstArg as Ref.FloatRef
                val scroller = secondArg as c2.b_2
                val scrollScope = thirdArg as w.c1_2
                val shouldStop = fourthArg as I.m0_2
                val frame = configuration as s.i
                // consumed holds the total already applied; example: a frame value of 30 with 10
                // consumed gives delta 20.
                val delta = (frame.e.value as Number).toFloat() - consumed.element
                // When w.y0_2.a(delta) is false, scroller.c is called with delta. If w.y0_2.a on
                // the leftover is also false, frame.a() is called and nothing is added; otherwise
                // delta joins consumed.
                if (!w.y0_2.a(delta)) {
                    if (!w.y0_2.a(delta - scroller.c(scrollScope, delta))) {
                        frame.a()
                        return Unit
                    }
                    consumed.element += delta
                }
                // shouldStop sees the running total; true calls frame.a().
                if (shouldStop.invoke(consumed.element) as Boolean) {
                    frame.a()
                }
            }
        }
        return Unit
    }
}
