/*
 * The divider between the rows of a list (UpdateUiLambda's address rows): the lists' own divider.
 */
package widgets

import androidx.compose.runtime.Composable

@Composable
fun ListDivider() = ui.listitem.Divider()
