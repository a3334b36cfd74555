/*
 * One node of PersistentHashMap's hash trie. Each level takes five bits of the key's hash, starting
 * with the lowest: dataMap marks the slots that hold an entry, nodeMap the slots that hold a deeper
 * node. buffer holds the entries first, key then value, in slot order, and then the deeper nodes,
 * in slot order. Past the last level (shift above MAX_SHIFT) a node holds only entries, whose keys
 * share the whole hash, and is searched in order. Nodes are never changed: put and remove return a
 * new node on the path they touch, sharing the rest.
 */
package app.persistentmap;

import A1.k_2;

import java.util.Objects;

public final class HashNode {

    public static final HashNode EMPTY = new HashNode(0, 0, new Object[0]);

    // 0, 5, ..., 30 use the hash's bits; a key that gets past 30 sits in a collision node.
    public static final int MAX_SHIFT = 30;

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public HashNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public static int bit(int hash, int shift) {
        return 1 << ((hash >>> shift) & 31);
    }

    // A node with neither map set is the empty node or a collision node: all its buffer is entries.
    public int entryCount() {
        return dataMap == 0 && nodeMap == 0 ? buffer.length / 2 : Integer.bitCount(dataMap);
    }

    public boolean hasEntry(int bit) {
        return (dataMap & bit) != 0;
    }

    public int entryIndex(int bit) {
        return 2 * Integer.bitCount(dataMap & (bit - 1));
    }

    public int nodeIndex(int bit) {
        return 2 * Integer.bitCount(dataMap) + Integer.bitCount(nodeMap & (bit - 1));
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            return collisionIndex(key) >= 0;
        }
        int bit = bit(hash, shift);
        if ((dataMap & bit) != 0) {
            return Objects.equals(key, buffer[entryIndex(bit)]);
        }
        if ((nodeMap & bit) != 0) {
            return ((HashNode) buffer[nodeIndex(bit)]).containsKey(hash, shift + 5, key);
        }
        return false;
    }

    public Object get(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            int i = collisionIndex(key);
            return i >= 0 ? buffer[i + 1] : null;
        }
        int bit = bit(hash, shift);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            return Objects.equals(key, buffer[i]) ? buffer[i + 1] : null;
        }
        if ((nodeMap & bit) != 0) {
            return ((HashNode) buffer[nodeIndex(bit)]).get(hash, shift + 5, key);
        }
        return null;
    }

    // Null when key already maps to this very value; otherwise the new node and 1 for a new key, 0
    // for a replaced value.
    public k_2 put(Object key, int hash, Object value, int shift) {
        if (shift > MAX_SHIFT) {
            int i = collisionIndex(key);
            if (i >= 0) {
                return buffer[i + 1] == value ? null : new k_2(new HashNode(0, 0, withValue(i + 1, value)), 0);
            }
            return new k_2(new HashNode(0, 0, inserted(buffer.length, key, value)), 1);
        }
        int bit = bit(hash, shift);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            Object oldKey = buffer[i];
            if (Objects.equals(key, oldKey)) {
                return buffer[i + 1] == value ? null : new k_2(new HashNode(dataMap, nodeMap, withValue(i + 1, value)), 0);
            }
            // Two keys in one slot: both go one level down into a new node.
            HashNode child = pair(oldKey != null ? oldKey.hashCode() : 0, oldKey, buffer[i + 1], hash, key, value, shift + 5);
            int newDataMap = dataMap ^ bit;
            int newNodeMap = nodeMap | bit;
            Object[] next = new Object[buffer.length - 1];
            System.arraycopy(buffer, 0, next, 0, i);
            int nodeAt = 2 * Integer.bitCount(newDataMap) + Integer.bitCount(newNodeMap & (bit - 1));
            // Entries after the moved one, and the nodes before the new one, each shift down by two.
            System.arraycopy(buffer, i + 2, next, i, nodeAt - i);
            next[nodeAt] = child;
            System.arraycopy(buffer, nodeAt + 2, next, nodeAt + 1, buffer.length - nodeAt - 2);
            return new k_2(new HashNode(newDataMap, newNodeMap, next), 1);
        }
        if ((nodeMap & bit) != 0) {
            int n = nodeIndex(bit);
            k_2 result = ((HashNode) buffer[n]).put(key, hash, value, shift + 5);
            if (result == null) {
                return null;
            }
            return new k_2(new HashNode(dataMap, nodeMap, withValue(n, result.b)), result.a);
        }
        return new k_2(new HashNode(dataMap | bit, nodeMap, inserted(entryIndex(bit), key, value)), 1);
    }

    // Null when key is absent; otherwise the node without it and -1.
    public k_2 remove(Object key, int hash, int shift) {
        if (shift > MAX_SHIFT) {
            int i = collisionIndex(key);
            return i < 0 ? null : new k_2(new HashNode(0, 0, removed(i, 2)), -1);
        }
        int bit = bit(hash, shift);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            if (!Objects.equals(key, buffer[i])) {
                return null;
            }
            return new k_2(new HashNode(dataMap ^ bit, nodeMap, removed(i, 2)), -1);
        }
        if ((nodeMap & bit) != 0) {
            int n = nodeIndex(bit);
            k_2 result = ((HashNode) buffer[n]).remove(key, hash, shift + 5);
            if (result == null) {
                return null;
            }
            HashNode child = (HashNode) result.b;
            // A node left empty goes, so every node kept has something to iterate.
            if (child.buffer.length == 0) {
                return new k_2(new HashNode(dataMap, nodeMap ^ bit, removed(n, 1)), -1);
            }
            return new k_2(new HashNode(dataMap, nodeMap, withValue(n, child)), -1);
        }
        return null;
    }

    private static HashNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new HashNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int bit1 = bit(hash1, shift);
        int bit2 = bit(hash2, shift);
        if (bit1 != bit2) {
            Object[] entries = Integer.compareUnsigned(bit1, bit2) < 0
                    ? new Object[] {key1, value1, key2, value2}
                    : new Object[] {key2, value2, key1, value1};
            return new HashNode(bit1 | bit2, 0, entries);
        }
        return new HashNode(0, bit1, new Object[] {pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }

    private Object[] withValue(int index, Object value) {
        Object[] next = buffer.clone();
        next[index] = value;
        return next;
    }

    private Object[] inserted(int index, Object key, Object value) {
        Object[] next = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, next, 0, index);
        next[index] = key;
        next[index + 1] = value;
        System.arraycopy(buffer, index, next, index + 2, buffer.length - index);
        return next;
    }

    private Object[] removed(int index, int count) {
        Object[] next = new Object[buffer.length - count];
        System.arraycopy(buffer, 0, next, 0, index);
        System.arraycopy(buffer, index + count, next, index, buffer.length - index - count);
        return next;
    }
}
