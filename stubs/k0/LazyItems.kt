// Stand-in for LazyListScope.items(count, key, contentType, itemContent) called in compiled form
// with a ComposableLambdaImpl (k0.d_2) as the item content: hands on to the real items, whose item
// content calls the lambda with the item scope, the index and the current composer.
package k0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: d_2) {
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}
