/*
 * Holds one volatile reference that compareAndSetValue swaps atomically through a static
 * AtomicReferenceFieldUpdater; toString reads the field directly and prints "null" when it is
 * empty.
 */
package atomicref;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class VolatileRef {

    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(VolatileRef.class, Object.class, "a");

    // The updater above looks this field up by its name "a".
    public volatile Object a;

    /**
     * Compares by reference identity: returns true after swapping obj for obj2, and false once the
     * field holds any other object.
     */
    public final boolean compareAndSetValue(Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = updater;
            if (atomicReferenceFieldUpdater.compareAndSet(this, obj, obj2)) {
                return true;
            }
            // Retry while the field still holds the expected value (spurious failure).
        } while (atomicReferenceFieldUpdater.get(this) == obj);
        return false;
    }

    @Override
    public final String toString() {
        Object obj = a;
        return String.valueOf(obj);
    }
}
