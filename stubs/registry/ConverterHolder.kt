// Stand-in for registry.ConverterHolder: Kotlin's empty list (kotlin.collections.emptyList).
package registry

object ConverterHolder {
    /** The empty list. */
    val converters: List<Nothing> = emptyList()
}
