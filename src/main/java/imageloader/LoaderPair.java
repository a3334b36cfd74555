/*
 * Immutable pairing of a BitmapLoader with a SecondaryCache in public final fields.
 */
package imageloader;

import imagecache.SecondaryCache;

public final class LoaderPair {
    public final BitmapLoader loader;
    public final SecondaryCache config;

    public LoaderPair(BitmapLoader loader, SecondaryCache config) {
        this.loader = loader;
        this.config = config;
    }
}
