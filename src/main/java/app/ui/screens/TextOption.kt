/*
 * An option shown by its text (AccountContent kind 1 draws it).
 */
package app.ui.screens

data class TextOption(val text: String)
