// Stand-in for lifecycle's ViewModelProvider.Companion (obfuscated androidx.lifecycle.W): l is
// ViewModelProvider.create(owner, factory) with the owner's default extras; bit 1 of mask (or a null
// factory) takes the owner's default factory. An instance (W(kind)) is a platform helper that the
// dashboard holder builds below SDK 28.
package androidx.lifecycle

class W(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun l(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider =
            if (mask and 2 != 0 || factory == null) ViewModelProvider.create(owner) else ViewModelProvider.create(owner, factory)
    }
}
