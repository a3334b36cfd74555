/*
 * Works like the entry-yielding PersistentTypedIterator, except that each pair becomes a
 * PersistentMapEntry sharing parentIterator. Calling setValue on a returned entry therefore writes
 * the new value back through that iterator.
 */
package app.persistentmap;

import D0.G_2;

public final class PersistentEntryIterator extends PersistentIteratorBase {

    public final G_2 parentIterator;

    public PersistentEntryIterator(G_2 parentIterator) {
        this.parentIterator = parentIterator;
    }

    @Override
    public final Object next() {
        int entryIndex = ((PersistentIteratorBase) this).index;
        ((PersistentIteratorBase) this).index = entryIndex + 2;
        Object[] objArr = ((PersistentIteratorBase) this).array;
        return new PersistentMapEntry(this.parentIterator, objArr[entryIndex], objArr[entryIndex + 1]);
    }
}
