/*
 * A bottom bar button's label slot, by kind: kind 0 is the button's label text.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Only kind 0 has a body; any other kind is accepted here and fails only when invoked.
 */
class BottomBarItemLabel(private val kind: Int, private val spec: BottomBarSpec) : y4.n_2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, changed: Int) {
        when (kind) {
            0 -> {
                // maxLines = 1 keeps a long label on one line instead of wrapping in the bar.
                val body: @Composable () -> Unit = { Text(spec.label, maxLines = 1) }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No label for kind $kind")
        }
    }

    /**
     * Instances built from equal specs and the same kind are equal, and hashCode agrees with that:
     * the spec's hash times 31 plus kind.
     */
    override fun equals(other: Any?): Boolean = other is BottomBarItemLabel && other.kind == kind && other.spec == spec

    override fun hashCode(): Int = spec.hashCode() * 31 + kind
}
