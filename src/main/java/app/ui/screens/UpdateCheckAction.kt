/*
 * Kind 0 starts the coroutine's single-request variant, and every other kind starts its
 * two-request variant. In both cases the flag is cleared on the calling thread and the work then
 * runs in scope on Dispatchers.IO.
 */
package app.ui.screens

import android.content.Context
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets [isChecking] to false, then launches the version check on the IO dispatcher.
 */
class UpdateCheckAction(
    val scope: CoroutineScope,
    val isChecking: c0.X<Boolean>,
    val context: Context,
    val versionInfo: VersionInfo,
    val source: String,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val value = java.lang.Boolean.FALSE
                // Because the flag is cleared before launch, it already reads false even if the
                // coroutine has not yet started or later fails.
                isChecking.value = value
                val io: CoroutineDispatcher = Dispatchers.IO
                val block = VersionCheckCoroutine(context, versionInfo, source, null, 0)
                scope.launch(io, block = block as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val value = java.lang.Boolean.FALSE
                isChecking.value = value
                val io: CoroutineDispatcher = Dispatchers.IO
                // Any kind other than 0, including negative values, maps to coroutine kind 1.
                val block = VersionCheckCoroutine(context, versionInfo, source, null, 1)
                scope.launch(io, block = block as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
