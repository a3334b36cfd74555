/*
 * A map entry handed out while iterating a builder, whose setValue writes through. It first
 * replaces its own value. If the key is still present, it puts the new value into the builder and
 * copies the builder's modCount into the PersistentMapMutator read from parentIterator. When that
 * mutator is marked mutable, the put is followed by rebuilding the mutator's path from the
 * builder's root, for the key it currently points at.
 */
package app.persistentmap;

import D0.G_2;

import java.util.NoSuchElementException;

public final class PersistentMapEntry extends BackupHeader implements z4.d_2 {

    public final G_2 parentIterator;

    public Object value;

    public PersistentMapEntry(G_2 parentIterator, Object key, Object value) {
        super(0, key, value);
        this.parentIterator = parentIterator;
        // Kept in this class so setValue can replace it; getValue reads only this field.
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        // The mutator comes from casting a field of parentIterator, so anything else stored there
        // fails with ClassCastException.
        PersistentMapMutator persistentMapMutator = (PersistentMapMutator) this.parentIterator.h;
        PersistentHashMapBuilder persistentHashMapBuilder = persistentMapMutator.builder;
        Object key = ((BackupHeader) this).key;
        // If the key was removed from the builder after this entry was produced, only the local
        // value changes, and the old value is still returned.
        if (persistentHashMapBuilder.containsKey(key)) {
            boolean mutable = persistentMapMutator.mutable;
            if (mutable) {
                if (mutable) {
                    // Re-seat the iterator path on the current key after the builder changed.
                    PersistentIteratorBase persistentIteratorBase = persistentMapMutator.iterators[persistentMapMutator.index];
                    // currentKey is read before the put, so the path can be rebuilt for the same
                    // key against the root the put leaves behind; a null key hashes to 0 as in
                    // PersistentHashMap.
                    Object currentKey = persistentIteratorBase.array[persistentIteratorBase.index];
                    persistentHashMapBuilder.put(key, newValue);
                    persistentMapMutator.pushPath(currentKey != null ? currentKey.hashCode() : 0, persistentHashMapBuilder.root, currentKey, 0);
                } else {
                    throw new NoSuchElementException();
                }
            } else {
                persistentHashMapBuilder.put(key, newValue);
            }
            // Keeps the mutator's modCount equal to the builder's after this write.
            persistentMapMutator.modCount = persistentHashMapBuilder.modCount;
        }
        return oldValue;
    }
}
