// Stand-in for the Kotlin stdlib's listOf(element) (CollectionsKt__CollectionsJVMKt) under a renamed
// name (app.navigation.Singletons): single is a one-element list.
package app.navigation

object Singletons {
    @JvmStatic
    fun <T> single(element: T): List<T> = listOf(element)
}
