/*
 * A settings screen's scrollable content: scrollTo moves it to a position.
 */
package app.state

interface ConfigScreen {
    fun scrollTo(x: Int, y: Int)
}
