// Stand-in for the library pieces (renamed; Compose composable singletons) that
// app.runtime.ComposableBlocks reads for its row and fallback bodies: RowDefaults.spacerSize is the
// leading spacer's width in dp, DefaultContent.content the fallback body, which emits nothing.
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object RowDefaults {
    @JvmField val spacerSize: Float = 8f
}

object DefaultContent {
    private val body: @Composable () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    @JvmField val content: Function2<Any?, Any?, Any?> = body as Function2<Any?, Any?, Any?>
}
