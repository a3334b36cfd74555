/*
 * A cursor over a flat array of alternating keys and values. Subclasses read at index and advance
 * it, hasNext compares index with size, and setState repoints all three fields at once. remove
 * always throws, so these iterators never change what they walk.
 */
package app.persistentmap;

import java.util.Iterator;

public abstract class PersistentIteratorBase implements Iterator, z4.a_2 {

    public Object[] array;
    public int size;

    public int index;

    public PersistentIteratorBase() {
        // Starting on the empty node's buffer keeps array non-null before the first setState.
        Object[] objArr = HashNode.EMPTY.buffer;
        this.array = objArr;
    }

    public final void setState(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
