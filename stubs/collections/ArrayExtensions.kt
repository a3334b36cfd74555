// Stand-in for the Kotlin stdlib's ArraysKt (renamed collections.ArrayExtensions): asList is
// Array.asList.
package collections

object ArrayExtensions {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
