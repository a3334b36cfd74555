// Stand-in for material3's SnackbarData (obfuscated Z.X3_2): the real type.
package Z

typealias X3_2 = androidx.compose.material3.SnackbarData
