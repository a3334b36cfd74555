/*
 * Serves as the result callback for a content picker. For a non-null Uri it launches an
 * UriImportJob in the given scope, and that job fills the shared uri, name, size and progress
 * states. Mode 0 passes 0 to the job and every other mode passes 1.
 */
package app.update.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriPickHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val uriState: MutableState<Uri?>,
    private val nameState: MutableState<String?>,
    private val sizeState: MutableState<Double>,
    private val progressState: MutableState<Float?>,
    private val mode: Int,
) : Function1<Uri?, Unit> {

    override fun invoke(uri: Uri?) {
        // A null Uri launches nothing and leaves every state unchanged.
        uri?.let {
            when (mode) {
                0 -> scope.launch {
                    UriImportJob(context, it, uriState, nameState, sizeState, progressState, 0).run()
                }
                else -> scope.launch {
                    UriImportJob(context, it, uriState, nameState, sizeState, progressState, 1).run()
                }
            }
        }
    }
}
