/*
 * A screen's click over one callback, kept as one object in the composer; kind picks what the click
 * does. Kind 0 clears the search query: it sends an empty string to the query's change callback.
 */
package app.ui.screens

class ScreenActionLambda(private val kind: Int, private val callback: y4.k_2<*, *>) : y4.a_2<h4.G_2> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (callback as (String) -> Any?).invoke("")
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
