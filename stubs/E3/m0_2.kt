// Stand-in for the top bar's action registry under its obfuscated name E3.m0_2: the app's own
// app.ui.screens.ActionRegistry, with a (its entries, the (owner, actions) pairs) under its
// renamed member name.
package E3

typealias m0_2 = app.ui.screens.ActionRegistry

val m0_2.a: MutableList<Pair<Any, List<Any?>>> get() = entries
