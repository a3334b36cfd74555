// Stand-in for material3's bottom sheet drag handle under a renamed name (app.runtime.SheetDragHandle):
// Content draws BottomSheetDefaults.DragHandle, called in its compiled form (changed bits, composer).
package app.runtime

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SheetDragHandle {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun Content(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
