/*
 * A read-only view over a PersistentHashMap, where kind 0 gives its entries and any other value
 * gives its keys. Size and lookups go straight to the map. Each iterator walks the map's root node
 * with a PersistentNodeIterator seeded with eight fresh PersistentTypedIterators whose kind
 * matches the view, so kind 0 yields entries and kind 1 yields keys.
 */
package app.persistentmap;

import java.util.Iterator;
import java.util.Map;

public final class PersistentCollectionView extends i4.j_2 implements f0.b_2 {

    public final int kind;
    public final PersistentHashMap map;

    public PersistentCollectionView(PersistentHashMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int c() {
        int viewKind = this.kind;
        PersistentHashMap persistentHashMap = this.map;
        switch (viewKind) {
            case 0:
                // getClass() throws NullPointerException if map is null, before size is read; both
                // kinds return the map's entry count.
                persistentHashMap.getClass();
                return persistentHashMap.size;
            default:
                persistentHashMap.getClass();
                return persistentHashMap.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean found = false;
        switch (this.kind) {
            case 0:
                PersistentHashMap persistentHashMap = this.map;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object value = persistentHashMap.get(entry.getKey());
                    // As in the mutable view, a null value counts only when the key is present, so
                    // a missing key is not mistaken for a key mapped to null.
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && persistentHashMap.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                PersistentHashMap persistentHashMap = this.map;
                HashNode node = persistentHashMap.node;
                // Each call builds new iterator arrays, so two iterators from the same view never
                // share position state.
                PersistentIteratorBase[] iterators = new PersistentIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new PersistentTypedIterator(0);
                }
                return new PersistentNodeIterator(node, iterators);
            default:
                PersistentHashMap persistentHashMap2 = this.map;
                HashNode node2 = persistentHashMap2.node;
                PersistentIteratorBase[] iterators2 = new PersistentIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators2[i] = new PersistentTypedIterator(1);
                }
                return new PersistentNodeIterator(node2, iterators2);
        }
    }
}
