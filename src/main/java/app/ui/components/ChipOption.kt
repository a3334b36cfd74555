/*
 * One choice offered by a chip row or a sort menu: the value it stands for, its label and an
 * optional count shown beside the label.
 */
package app.ui.components

data class ChipOption<T>(val value: T, val label: String, val count: Int? = null)
