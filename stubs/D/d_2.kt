// Stand-in for a node holding a pending handle (obfuscated D.d_2): u is the handle, released (b)
// and cleared when the node lets go of it.
package D

class d_2 {
    @JvmField var u: Z0.d_2? = null
}
