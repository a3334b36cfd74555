// Stand-in for lifecycle's HasDefaultViewModelProviderFactory (obfuscated androidx.lifecycle.k_2): the
// real type, with its default factory under the renamed name b.
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory

/** HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory */
fun HasDefaultViewModelProviderFactory.b(): ViewModelProvider.Factory = defaultViewModelProviderFactory
