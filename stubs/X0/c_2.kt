// Stand-in for material3's ModalBottomSheet settle body (obfuscated X0.c_2, a compiled suspend
// lambda): settles the sheet with the given velocity through SheetState.settle, which material3
// keeps internal, so it is called by its compiled name.
package X0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class c_2(private val sheetState: Z.z3_2, private val velocity: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val settle = SheetState::class.java.declaredMethods.first { it.name.startsWith("settle") && it.parameterCount == 2 }
        settle.isAccessible = true
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                settle.invoke(sheetState.state, velocity, continuation)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.cause ?: e
            }
        }
    }
}
