// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator (obfuscated
// D0.G_2): walks a builder's entries through h, the builder's path iterator, whose entries write
// their new values back into the builder.
package D0

import app.persistentmap.PersistentEntryIterator
import app.persistentmap.PersistentHashMapBuilder
import app.persistentmap.PersistentIteratorBase
import app.persistentmap.PersistentMapMutator

class G_2(builder: PersistentHashMapBuilder) : MutableIterator<Any?> {
    @JvmField
    val h: PersistentMapMutator = PersistentMapMutator(builder, Array<PersistentIteratorBase>(8) { PersistentEntryIterator(this) })

    override fun hasNext(): Boolean = h.hasNext()

    override fun next(): Any? = h.next()

    override fun remove() = h.remove()
}
