/*
 * The shell's screens by the route they are opened under: HOME is the home dashboard ("home").
 */
package app.ui.screens

enum class Screen(@JvmField val route: String) {
    HOME("home"),
}
