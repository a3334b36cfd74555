/*
 * Packs eight unrelated no-argument actions into one function object: caseIndex picks the branch,
 * and the four untyped slots are cast to whatever that branch expects. The secondary constructors
 * fill the slots in the order cases 0, 4 and 6 read them. Every branch returns Unit except the
 * last, which returns whether a form's fields are valid.
 */
package app.backup.ui

import Z.A3_2
import Z.E0_2
import Z.U1_2
import Z.z3_2
import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.customer.ui.isValidZip
import app.update.ui.UpdateDownloadJob
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.sync.SyncOutboxDao

class MultiActionLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int,
) : y4.a_2<Any?> {
    constructor(holder: E0_2, value: n1.c_2, first: s.c0_2, second: s.c0_2, third: s.c0_2) : this(holder, value, first, second, 4)

    /**
     * Stores context, scope, dao and key in the slot order that case 0 casts them.
     */
    constructor(firstArg: Context, key: String, list: ArrayList<*>, scope: CoroutineScope, items: o0.p_2<*>, dao: SyncOutboxDao) : this(firstArg, scope, dao, key, 0)

    /**
     * Moves context to the first slot and scope to the second, as case 6 reads them.
     */
    constructor(scope: CoroutineScope, state: MutableState<VersionInfo?>, context: Context, info: VersionInfo) : this(context, scope, state, info, 6)

    override fun invoke(): Any? {
        // A caseIndex paired with slots of other types fails with ClassCastException when invoked;
        // any index outside 0 to 6 runs the validation branch.
        when (caseIndex) {
            0 -> {
                val context = firstArg as Context
                val scope = secondArg as CoroutineScope
                val dao = thirdArg as SyncOutboxDao
                val key = fourthArg as String
                scope.launch(block = OutboxActionCoroutine(dao, key, context, null, 1))
            }
            1 -> {
                val callback = firstArg as () -> Any?
                val firstFlag = secondArg as MutableState<Boolean>
                val secondFlag = thirdArg as MutableState<Boolean>
                val shouldInvoke = fourthArg as MutableState<Boolean>
                // Both flags change before the callback runs, and the callback runs only when
                // shouldInvoke is true.
                firstFlag.value = false
                secondFlag.value = true
                if (shouldInvoke.value) {
                    callback.invoke()
                }
            }
            2 -> {
                val holder = firstArg as z3_2
                val first = secondArg as s.c0_2
                val second = thirdArg as s.c0_2
                val third = fourthArg as s.c0_2
                holder.e = first
                holder.f = second
                holder.c = third
            }
            3 -> {
                val holder = firstArg as z3_2
                val scope = secondArg as CoroutineScope
                val target = thirdArg as s.c_2
                val onFinished = fourthArg as () -> Any?
                if ((holder.d.h as c0.g0_2<*>).value == A3_2.Expanded) {
                    val anchors = holder.d.h()
                    val partial = A3_2.PartiallyExpanded
                    if (anchors.a.containsKey(partial)) {
                        scope.launch(block = D.a0_2(target, null, 8))
                        scope.launch(block = U1_2(holder, null, 0))
                        return Unit
                    }
                }
                scope.launch(block = U1_2(holder, null, 1)).invokeOnCompletion(T.e0_2(2, onFinished))
                return Unit
            }
            4 -> {
                val holder = firstArg as E0_2
                val value = secondArg as n1.c_2
                val first = thirdArg as s.c0_2
                val second = fourthArg as s.c0_2
                holder.c.value = value
                holder.d = first
                holder.e = second
            }
            5 -> {
                val start = firstArg as Float
                val state = secondArg as session.C_2
                val end = thirdArg as Float
                val spec = fourthArg as session.B_2
                // Unchanged start and end leave the animation alone. New bounds rebuild j from
                // spec and set k false and l true, which MultiStepLambda case 7 reads as
                // unfinished and restarting from the next frame's elapsed time.
                if (start != state.e || end != state.h) {
                    state.e = start
                    state.h = end
                    state.j = s.j0_2(spec, s.d_2.j, start, end, null)
                    state.n.b.value = true
                    state.k = false
                    state.l = true
                }
            }
            6 -> {
                val scope = secondArg as CoroutineScope
                val updateState = thirdArg as MutableState<VersionInfo?>
                val context = firstArg as Context
                val info = fourthArg as VersionInfo
                // The pending version is cleared before the download job starts, so readers of
                // updateState see null at once.
                updateState.value = null
                scope.launch(block = UpdateDownloadJob(context, info, null, 4))
            }
            else -> {
                val nameField = firstArg as State<String>
                val emailField = secondArg as State<String>
                val zipField = thirdArg as State<String>
                val regionField = fourthArg as State<String>
                var valid: Boolean
                // Valid means a non-blank name, an email that is blank or matches
                // Patterns.EMAIL_ADDRESS, a zip accepted by isValidZip, and a region that is blank
                // or exactly two characters; region ON passes, ONT fails.
                if (!nameField.value.isBlank()) {
                    val value = emailField.value
                    valid = if ((value.isBlank() || Patterns.EMAIL_ADDRESS.matcher(value).matches()) && isValidZip(zipField.value)) {
                        val value2 = regionField.value
                        value2.isBlank() || value2.length == 2
                    } else {
                        false
                    }
                } else {
                    valid = false
                }
                return valid
            }
        }
        return Unit
    }
}
