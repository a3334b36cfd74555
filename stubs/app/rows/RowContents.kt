// Stand-in for a renamed Compose composable singleton (app.rows.RowContents) that
// app.runtime.ComposableBlocks invokes as a row's content after its leading spacer; it emits nothing.
package app.rows

import androidx.compose.runtime.Composable

object RowContents {
    private val body: @Composable () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    @JvmField val content: Function2<Any?, Any?, Any?> = body as Function2<Any?, Any?, Any?>
}
