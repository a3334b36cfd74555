// Stand-in for lifecycle's ViewModelStoreOwner (obfuscated androidx.lifecycle.b0_2): the real type,
// with viewModelStore under its renamed name d.
package androidx.lifecycle

typealias b0_2 = ViewModelStoreOwner

/** ViewModelStoreOwner.viewModelStore */
fun ViewModelStoreOwner.d(): ViewModelStore = viewModelStore
