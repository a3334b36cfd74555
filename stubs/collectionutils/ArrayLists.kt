// Stand-in for the Kotlin stdlib's listOf(vararg) (CollectionsKt) under a renamed name
// (collectionutils.ArrayLists): ofArray is the list of the array's elements.
package collectionutils

object ArrayLists {
    @JvmStatic
    fun <T> ofArray(elements: Array<out T>): List<T> = listOf(*elements)
}
