/*
 * Exposes one platform helper, chosen by the Android version the app runs on.
 */
package app.compat;

import android.os.Build;

import collections.ArrayExtensions;

import platform.Api34PlatformHelper;
import platform.BasePlatformHelper;
import platform.PlatformHelper;

public final class PlatformStorage implements StorageApi {
    /**
     * The SDK check runs when the object is built: API level 34 and newer get Api34PlatformHelper,
     * and older devices get BasePlatformHelper.
     */
    public final PlatformHelper storage = Build.VERSION.SDK_INT >= 34 ? Api34PlatformHelper.INSTANCE : BasePlatformHelper.INSTANCE;

    public PlatformStorage() {
        // One single-bit mask for each bit of the low byte.
        ArrayExtensions.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
