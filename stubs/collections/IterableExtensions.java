// Stand-in for the Kotlin stdlib's collectionSizeOrDefault (kotlin.collections.CollectionsKt, published
// for inlined code) under a renamed name: the size of a collection, or def for any other iterable.
package collections;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int def) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, def);
    }
}
