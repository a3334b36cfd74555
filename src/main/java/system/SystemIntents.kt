/*
 * The intent of the system page an action opens before it reports done. Which page is not known
 * from any caller yet, so build refuses; its caller drops the failure and still reports done.
 */
package system

import android.content.Context
import android.content.Intent

object SystemIntents {
    fun build(context: Context): Intent = throw UnsupportedOperationException("No system page known")
}
