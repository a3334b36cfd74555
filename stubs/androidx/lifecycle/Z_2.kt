// Stand-in for lifecycle's ViewModelProvider (obfuscated androidx.lifecycle.Z_2): the real type, with
// get for a class under the renamed name a.
package androidx.lifecycle

import kotlin.reflect.KClass

typealias Z_2 = ViewModelProvider

/** ViewModelProvider.get(modelClass): the store's model of that class, created when missing. */
@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.a(modelClass: KClass<*>): ViewModel = get(modelClass as KClass<ViewModel>)
