// Stand-in for Compose foundation's clickable node as its long-press wait sees it (renamed
// ui.DelayedAction): a real modifier node that reads composition locals; onLongClick runs once the
// long-press timeout has passed.
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

open class DelayedAction(var onLongClick: (() -> Unit)?) : Modifier.Node(), CompositionLocalConsumerModifierNode
