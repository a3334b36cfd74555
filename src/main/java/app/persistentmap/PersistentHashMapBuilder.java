/*
 * A mutable map that starts from a PersistentHashMap's root and size. Each change swaps in the new
 * root that HashNode returns, so the map it came from is never altered, and bumps modCount, which
 * the iterators check. build turns the current root and size back into a PersistentHashMap. Its
 * entry and key views are PersistentMapViews that read and write through to it.
 */
package app.persistentmap;

import A1.k_2;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

public final class PersistentHashMapBuilder extends AbstractMap implements f0.c_2 {

    public HashNode root;
    public int size;
    public int modCount;

    public PersistentHashMapBuilder(PersistentHashMap map) {
        this.root = map.node;
        this.size = map.size;
    }

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    // Takes the new root and size a change produced; a null result changed nothing.
    private void apply(k_2 result) {
        if (result != null) {
            this.root = (HashNode) result.b;
            this.size += result.a;
            this.modCount++;
        }
    }

    public PersistentHashMap build() {
        return new PersistentHashMap(this.root, this.size);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(hash(key), 0, key);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(hash(key), 0, key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = get(key);
        apply(this.root.put(key, hash(key), value, 0));
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = get(key);
        apply(this.root.remove(key, hash(key), 0));
        return old;
    }

    // Removes key only while it maps to value.
    @Override
    public boolean remove(Object key, Object value) {
        if (!containsKey(key) || !Objects.equals(get(key), value)) {
            return false;
        }
        remove(key);
        return true;
    }

    @Override
    public void clear() {
        this.root = HashNode.EMPTY;
        this.size = 0;
        this.modCount++;
    }

    @Override
    public Set entrySet() {
        return new PersistentMapView(0, this);
    }

    @Override
    public Set keySet() {
        return new PersistentMapView(1, this);
    }
}
