/*
 * Default-value factories for the app's composition locals, by kind: kind 4 gives the title holder
 * a screen writes into when no shell provides one (a fresh FormState, which nothing shows).
 */
package data

import app.ui.screens.FormState

class RepositoryFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            4 -> FormState()
            else -> throw IllegalArgumentException("No default for kind $kind")
        }
}
