/*
 * Walks a HashNode trie, one PersistentIteratorBase per level in iterators: each level's cursor runs
 * over its node's entries and then its deeper nodes, going down into each node in turn. index is
 * the level whose cursor holds the next entry, and mutable stays true while an entry remains. What
 * next returns (entry, key or value) is the level cursors' choice. The walk itself changes
 * nothing.
 */
package app.persistentmap;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class PersistentNodeIterator implements Iterator, z4.a_2 {

    public final PersistentIteratorBase[] iterators;
    public int index;
    public boolean mutable = true;

    public PersistentNodeIterator(HashNode node, PersistentIteratorBase[] iterators) {
        this.iterators = iterators;
        iterators[0].setState(node.buffer, 2 * node.entryCount(), 0);
        this.index = 0;
        ensureNextEntryIsReady();
    }

    // Leaves index on the level whose cursor stands on the next entry, or clears mutable.
    private void ensureNextEntryIsReady() {
        int level = this.index;
        while (true) {
            PersistentIteratorBase cursor = this.iterators[level];
            if (cursor.hasNext()) {
                this.index = level;
                return;
            }
            if (cursor.index < cursor.array.length) {
                // Steps past the node now; its entries are walked one level down.
                HashNode node = (HashNode) cursor.array[cursor.index];
                cursor.index++;
                level++;
                this.iterators[level].setState(node.buffer, 2 * node.entryCount(), 0);
                continue;
            }
            if (level == 0) {
                this.mutable = false;
                return;
            }
            cursor.setState(HashNode.EMPTY.buffer, 0, 0);
            level--;
        }
    }

    // The key the next call to next will reach.
    public final Object currentKey() {
        PersistentIteratorBase cursor = this.iterators[this.index];
        return cursor.array[cursor.index];
    }

    @Override
    public boolean hasNext() {
        return this.mutable;
    }

    @Override
    public Object next() {
        if (!this.mutable) {
            throw new NoSuchElementException();
        }
        Object result = this.iterators[this.index].next();
        ensureNextEntryIsReady();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
