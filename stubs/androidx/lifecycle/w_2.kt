// Stand-in for lifecycle's LifecycleOwner (obfuscated androidx.lifecycle.w_2): the real type. Its
// renamed members, brought in by import: g() is its lifecycle and a(observer) is addObserver.
package androidx.lifecycle

typealias w_2 = LifecycleOwner

fun LifecycleOwner.g(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
