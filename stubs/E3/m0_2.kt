// Stand-in for the top bar's action registry under its renamed name (obfuscated E3.m0_2): the
// app's own app.ui.screens.ActionRegistry; a is its entries list.
package E3

typealias m0_2 = app.ui.screens.ActionRegistry

val m0_2.a: MutableList<Pair<Any, List<Any?>>> get() = entries
