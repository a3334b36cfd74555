/*
 * A button's click over a callback and a Context, kept as one object in the composer; kind picks
 * what the click does. Kind 8 runs the callback.
 */
package app.backup.ui

import android.content.Context

class ActionLambda(private val kind: Int, private val callback: y4.a_2<*>, private val context: Context) : y4.a_2<h4.G_2> {
    override fun invoke() {
        when (kind) {
            8 -> callback.invoke()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
