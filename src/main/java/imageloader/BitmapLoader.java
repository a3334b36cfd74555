/*
 * Contract for looking up, storing, with a Map, and trimming bitmaps.
 */
package imageloader;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapLoader {

    SettingKind getEntry(BackupHeader backupHeader);
    void putBitmap(BackupHeader backupHeader, Bitmap bitmap, Map map);
    void trimMemory(int i);
}
