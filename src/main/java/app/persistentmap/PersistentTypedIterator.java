/*
 * A cursor that turns the key/value pair at index into one result, chosen by kind, and moves two
 * slots on every call.
 */
package app.persistentmap;

public final class PersistentTypedIterator extends PersistentIteratorBase {

    // 0 yields entries, 1 yields keys, anything else yields values.
    public final int kind;

    public PersistentTypedIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        BackupHeader backupHeader;
        switch (this.kind) {
            case 0:
                // For kind 0, an index of 4 yields a new BackupHeader of array[4] and array[5] and
                // leaves index at 6. Each entry is a fresh object holding the two values, not a
                // view into the array.
                int entryIndex = ((PersistentIteratorBase) this).index;
                ((PersistentIteratorBase) this).index = entryIndex + 2;
                Object[] objArr = ((PersistentIteratorBase) this).array;
                backupHeader = new BackupHeader(0, objArr[entryIndex], objArr[entryIndex + 1]);
                break;
            case 1:
                // Keys sit at even offsets from the pair start, so kind 1 returns array[index] and
                // skips the value slot.
                int keyIndex = ((PersistentIteratorBase) this).index;
                ((PersistentIteratorBase) this).index = keyIndex + 2;
                return ((PersistentIteratorBase) this).array[keyIndex];
            default:
                // Any kind other than 0 or 1 reads the slot after the key, which holds the value.
                int valueIndex = ((PersistentIteratorBase) this).index;
                ((PersistentIteratorBase) this).index = valueIndex + 2;
                return ((PersistentIteratorBase) this).array[valueIndex + 1];
        }
        return backupHeader;
    }
}
