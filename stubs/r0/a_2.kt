// Stand-in for Compose's AndroidAutofill (obfuscated r0.a_2; the real class is internal): its view and b, its AutofillTree, whose a is the registered nodes by id.
@file:OptIn(ExperimentalComposeUiApi::class)

package r0

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree

class a_2(val view: View, autofillTree: AutofillTree) {
    val b = Tree(autofillTree)

    /** The autofill tree: a is AutofillTree.children. */
    class Tree(private val real: AutofillTree) {
        val a: Map<Int, AutofillNode> get() = real.children
    }
}
