// Stand-in for the Kotlin stdlib's mapCapacity (kotlin.collections.MapsKt, published for inlined code)
// under a renamed name: the hash map capacity that holds expectedSize entries without rehashing.
package collections;

public final class MapExtensions {
    private MapExtensions() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
