// Stand-in for Compose's SemanticsProperties (renamed app.dashboard.PropertyKeys): flag is the
// Unit-valued Heading key that heading() sets.
package app.dashboard

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object PropertyKeys {
    @JvmStatic
    val flag: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
}
