// Stand-in for a material-icons holder (obfuscated F4.H_2): f is the cached Filled.Key vector, built by its first caller (the icon files' lazy field).
package F4

object H_2 {
    @JvmField var f: D0.f_2? = null
}
