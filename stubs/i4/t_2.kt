// Stand-in for Kotlin's in-place list sort (kotlin.collections.CollectionsKt__MutableCollectionsJVMKt,
// obfuscated i4.t_2): e0 sorts the list into natural order.
package i4

object t_2 {
    @JvmStatic
    fun <T : Comparable<T>> e0(list: MutableList<T>) {
        list.sort()
    }
}
