/*
 * A choice shown by its text (AccountContent kind 2 draws it).
 */
package app.ui.screens

data class TextChoice(val text: String)
