/*
 * A list row's tone: None leaves the row unpainted; the other three pick the first, second or third
 * of the theme's tone colours (ui.theme.toneColors), in that order.
 */
package ui.listitem

enum class ListItemTone { None, Primary, Secondary, Tertiary }
