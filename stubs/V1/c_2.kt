// Stand-in for lifecycle's CreationExtras (obfuscated V1.c_2): the real type.
package V1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
