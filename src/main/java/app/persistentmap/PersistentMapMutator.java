/*
 * Walks a PersistentHashMapBuilder's trie like PersistentNodeIterator and can remove the entry it
 * last returned. After a change to the builder, pushPath rebuilds the walk's path down the
 * builder's new root to the key that comes next, so the walk goes on where it was. modCount is the
 * builder's modCount as this iterator last saw it: a change made elsewhere fails the next call.
 */
package app.persistentmap;

import java.util.ConcurrentModificationException;
import java.util.Objects;

public class PersistentMapMutator extends PersistentNodeIterator {

    public final PersistentHashMapBuilder builder;
    public int modCount;

    private Object lastKey;
    private boolean nextCalled;

    public PersistentMapMutator(PersistentHashMapBuilder builder, PersistentIteratorBase[] iterators) {
        super(builder.root, iterators);
        this.builder = builder;
        this.modCount = builder.modCount;
    }

    @Override
    public Object next() {
        if (this.modCount != this.builder.modCount) {
            throw new ConcurrentModificationException();
        }
        this.lastKey = currentKey();
        this.nextCalled = true;
        return super.next();
    }

    @Override
    public void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException();
        }
        if (this.mutable) {
            Object key = currentKey();
            this.builder.remove(this.lastKey);
            pushPath(key != null ? key.hashCode() : 0, this.builder.root, key, 0);
        } else {
            this.builder.remove(this.lastKey);
        }
        this.lastKey = null;
        this.nextCalled = false;
        this.modCount = this.builder.modCount;
    }

    // Points the cursors from level down at key in node, whose hash is hash.
    public final void pushPath(int hash, HashNode node, Object key, int level) {
        PersistentIteratorBase cursor = this.iterators[level];
        int shift = level * 5;
        if (shift > HashNode.MAX_SHIFT) {
            cursor.setState(node.buffer, node.buffer.length, 0);
            while (!Objects.equals(cursor.array[cursor.index], key)) {
                cursor.index += 2;
            }
            this.index = level;
            return;
        }
        int bit = HashNode.bit(hash, shift);
        if (node.hasEntry(bit)) {
            cursor.setState(node.buffer, 2 * node.entryCount(), node.entryIndex(bit));
            this.index = level;
            return;
        }
        int nodeAt = node.nodeIndex(bit);
        cursor.setState(node.buffer, 2 * node.entryCount(), nodeAt + 1);
        pushPath(hash, (HashNode) node.buffer[nodeAt], key, level + 1);
    }
}
