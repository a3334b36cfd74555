/*
 * A country by its code; lists key it by the lower-case code.
 */
package app.ui.screens

class Country(val code: String)
