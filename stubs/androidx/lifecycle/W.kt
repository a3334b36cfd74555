// Stand-in for lifecycle's ViewModelProvider.Companion (obfuscated androidx.lifecycle.W): l is
// ViewModelProvider.create(owner, factory) with the owner's default extras; bit 1 of mask (or a null
// factory) takes the owner's default factory.
package androidx.lifecycle

object W {
    @JvmStatic
    fun l(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider =
        if (mask and 2 != 0 || factory == null) ViewModelProvider.create(owner) else ViewModelProvider.create(owner, factory)
}
