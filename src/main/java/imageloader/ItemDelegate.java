/*
 * LruMap of BackupHeader keys to BackupFiles values whose removed entries are pushed down into the
 * SecondaryCache held by adapter.
 */
package imageloader;

import imagecache.SecondaryCache;

import state.ValueHolder;

import lru.LruMap;

public final class ItemDelegate extends LruMap {
    public final ValueHolder adapter;

    public ItemDelegate(int i, ValueHolder holder) {
        super(i);
        this.adapter = holder;
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        // Each entry counts as its BackupFiles.size, so the capacity i given to the constructor is
        // in those same units.
        return ((BackupFiles) obj2).size;
    }

    @Override
    public final void onEntryRemoved(Object obj, Object obj2, Object obj3) {
        BackupFiles backupFiles = (BackupFiles) obj2;
        ((SecondaryCache) this.adapter.value).put((BackupHeader) obj, backupFiles.bitmap, backupFiles.extras, backupFiles.size);
    }
}
