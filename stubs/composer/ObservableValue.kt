// Stand-in for Compose's State under a renamed name (composer.ObservableValue): the real type.
package composer

typealias ObservableValue<T> = androidx.compose.runtime.State<T>
