/*
 * Marks a node as a guide target: the guide finds it by its key, kept as the node's test tag (the
 * same keys the customer form's fields carry as test tags).
 */
package app.ui.guide

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

fun Modifier.guideTarget(key: String): Modifier = this.testTag(key)
