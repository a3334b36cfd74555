// Stand-in for lifecycle's ViewModel (obfuscated androidx.lifecycle.U): the real type.
package androidx.lifecycle

typealias U = ViewModel
