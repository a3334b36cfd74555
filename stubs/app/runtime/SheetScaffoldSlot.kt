// Stand-in for a compiled slot of material3's sheet scaffold under a renamed name
// (app.runtime.SheetScaffoldSlot): Content draws the content it holds, called in its compiled form
// (changed bits, composer).
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SheetScaffoldSlot(private val content: @Composable () -> Unit) {
    @Suppress("UNUSED_PARAMETER")
    fun Content(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
