// Stand-in for lifecycle's ViewModelProvider.Factory (obfuscated V1.d_2): the real type.
package V1

typealias d_2 = androidx.lifecycle.ViewModelProvider.Factory
