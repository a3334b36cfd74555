/*
 * A PersistentMapMutator over a builder, built with the level cursors the caller chose (the key
 * view's yield keys).
 */
package app.persistentmap;

public final class PersistentMutableIterator extends PersistentMapMutator {

    public PersistentMutableIterator(PersistentHashMapBuilder builder, PersistentIteratorBase[] iterators) {
        super(builder, iterators);
    }
}
