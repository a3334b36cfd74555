// Stand-in for androidx.collection's MutableScatterSet under a renamed name (scatter.ScatterHashSet):
// the real type; insert is its plusAssign.
package scatter

import androidx.collection.MutableScatterSet

typealias ScatterHashSet = MutableScatterSet<Any?>

fun MutableScatterSet<Any?>.insert(element: Any?) = plusAssign(element)
