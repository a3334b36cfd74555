/*
 * The query TaskLambda's kind 1 runs for a context. Nothing in the first commit shows what it
 * loads, so it refuses; kind 1 turns the refusal into null, as it does any failure to load.
 */
package platform

import android.content.Context

object ContextQuery {
    fun load(context: Context): Any? =
        throw UnsupportedOperationException("What this query loads for ${context.packageName} is not known")
}
