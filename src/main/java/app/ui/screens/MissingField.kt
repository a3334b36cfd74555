/*
 * One detail the business profile still lacks, as UpdateUiLambda's kind 0 lists it in a menu: label
 * is the name the menu item shows, and choosing the item puts this field into the form's state.
 */
package app.ui.screens

data class MissingField(val label: String)
