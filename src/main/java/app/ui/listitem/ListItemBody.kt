/*
 * A list row's text: its title and an optional count shown after it (null shows none).
 */
package app.ui.listitem

data class ListItemBody(val title: String, val count: Int?)
