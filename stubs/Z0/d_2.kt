// Stand-in for a pending handle (obfuscated Z0.d_2): b releases it.
package Z0

fun interface d_2 {
    fun b()
}
