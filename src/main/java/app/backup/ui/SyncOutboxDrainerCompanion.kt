/*
 * The remembered click of app.ui.screens.ScreenContent kind 2's button (kind 7): it runs the
 * action the body was given.
 */
package app.backup.ui

class SyncOutboxDrainerCompanion(private val kind: Int, private val action: y4.a_2<*>) : y4.a_2<Any?> {
    override fun invoke(): Any? = action()
}
