/*
 * A mutable collection view over a PersistentHashMapBuilder, whose kind picks what it holds: 0
 * treats elements as Map.Entry pairs, and any other value treats them as keys. Every operation
 * reads or writes the builder directly, so changes made through the view show in the builder and
 * the reverse. Adding is never supported. For kind 0, iteration goes through a G_2 built on the
 * builder. The key view builds a PersistentMutableIterator over eight key-yielding
 * PersistentTypedIterators.
 */
package app.persistentmap;

import D0.G_2;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapView extends i4.i {

    public final int kind;
    public final PersistentHashMapBuilder builder;

    public PersistentMapView(int kind, PersistentHashMapBuilder builder) {
        super(0);
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                // The cast runs before the throw, so a non-entry element raises ClassCastException
                // rather than UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Both kinds empty the whole builder, because clearing all entries or all keys means
        // clearing the map.
        switch (this.kind) {
            case 0:
                this.builder.clear();
                return;
            default:
                this.builder.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean found = false;
        switch (this.kind) {
            case 0:
                PersistentHashMapBuilder persistentHashMapBuilder = this.builder;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object value = persistentHashMapBuilder.get(entry.getKey());
                    // A non-null stored value must equal the entry's value. A null one matches
                    // only an entry with a null value whose key is actually present, which tells a
                    // key mapped to null apart from a missing key.
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && persistentHashMapBuilder.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.builder.containsKey(element);
        }
    }

    @Override
    public final int getSize() {
        // Entries and keys are one-to-one, so both kinds report the builder's size.
        switch (this.kind) {
            case 0:
                return this.builder.size();
            default:
                return this.builder.size();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                PersistentHashMapBuilder persistentHashMapBuilder = this.builder;
                return new G_2(persistentHashMapBuilder);
            default:
                // The key iterator gets eight PersistentTypedIterators up front, each of kind 1 so
                // that it yields keys.
                PersistentIteratorBase[] iterators = new PersistentIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new PersistentTypedIterator(1);
                }
                PersistentHashMapBuilder persistentHashMapBuilder2 = this.builder;
                return new PersistentMutableIterator(persistentHashMapBuilder2, iterators);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int viewKind = this.kind;
        boolean removed = false;
        PersistentHashMapBuilder persistentHashMapBuilder = this.builder;
        switch (viewKind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // For entries, removal goes to the builder's remove taking both key and value, and
                // its result is returned as is.
                return persistentHashMapBuilder.remove(key, value);
            default:
                // The one-argument remove's result is not used, so containsKey is checked first to
                // report whether anything went; a key mapped to null is still removed and
                // reported.
                if (persistentHashMapBuilder.containsKey(element)) {
                    persistentHashMapBuilder.remove(element);
                    removed = true;
                }
                return removed;
        }
    }
}
