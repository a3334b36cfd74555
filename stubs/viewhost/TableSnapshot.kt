// Stand-in for Compose's AndroidComposeView (renamed viewhost.TableSnapshot): the host view that
// autofill and content capture report virtual children for.
package viewhost

import android.content.Context
import android.view.View

open class TableSnapshot(context: Context) : View(context)
