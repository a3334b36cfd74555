// Stand-in for the Kotlin stdlib's Collection.plus(Iterable) (CollectionsKt) under a renamed name
// (collectionutils.CollectionOps): concat is the first collection's elements, then the second's.
package collectionutils

object CollectionOps {
    @JvmStatic
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
