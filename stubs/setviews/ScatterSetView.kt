// Stand-in for androidx.collection's ScatterSetWrapper (internal; renamed setviews.ScatterSetView): a
// scatter set seen as a Set; backing gives its hash table (elements and metadata groups).
package setviews

import androidx.collection.ScatterSet

class ScatterSetView(set: ScatterSet<Any?>) : Set<Any?> by set.asSet() {
    val backing = Backing(set)

    class Backing(private val set: ScatterSet<Any?>) {
        val elements: Array<Any?> get() = ScatterSetFields.elements(set)
        val metadata: LongArray get() = ScatterSetFields.metadata(set)
    }
}
