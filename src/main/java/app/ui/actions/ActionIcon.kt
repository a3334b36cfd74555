/*
 * The icon an item list shows on each of its rows, with what it says to accessibility services.
 */
package app.ui.actions

import androidx.compose.ui.graphics.vector.ImageVector

class ActionIcon(val image: ImageVector, val contentDescription: String?)
