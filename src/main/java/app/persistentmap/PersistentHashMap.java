/*
 * An immutable hash map made of a root HashNode and an entry count. Every lookup and put hashes
 * the key, with null hashing to 0, and hands it to the root node. put never alters this map: it
 * returns either this instance or a new one around the node that HashNode.put returned.
 * createBuilder wraps the map in a PersistentHashMapBuilder for batched changes.
 */
package app.persistentmap;

import i0.a_2;

public class PersistentHashMap extends i4.f_2 implements f0.d_2 {

    /**
     * Every empty map starts from the shared HashNode.EMPTY root with size 0.
     */
    public static final PersistentHashMap EMPTY;

    public final HashNode node;
    public final int size;

    static {
        HashNode hashNode = HashNode.EMPTY;
        EMPTY = new PersistentHashMap(hashNode, 0);
    }

    public PersistentHashMap(HashNode node, int size) {
        this.node = node;
        this.size = size;
    }

    public PersistentHashMapBuilder createBuilder() {
        return new PersistentHashMapBuilder(this);
    }

    // Returns this map when the node is unchanged, else a new map with the adjusted size.
    public final PersistentHashMap put(Object key, a_2 value) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        A1.k_2 result = this.node.put(key, hash, value, 0);
        // A null result means the node tree did not change, so the same map is returned. Otherwise
        // result.b becomes the new root and result.a is added to the size; for example, with a of
        // 1, a map of size 3 becomes size 4.
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((HashNode) result.b, this.size + result.a);
    }

    @Override
    public f0.c_2 builder() {
        return createBuilder();
    }

    // The map's entries, as the read-only entry view over it.
    @Override
    public java.util.Set getEntries() {
        return new PersistentCollectionView(this, 0);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        return this.node.containsKey(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        return this.node.get(hash, 0, key);
    }
}
