// Stand-in for a paging listener (obfuscated c2.e_2): g the state, k the selected index, l the
// scrolled position and offset.
package c2

interface e_2 {
    fun g(items: Int)
    fun k(index: Int)
    fun l(top: Int, offset: Float)
}
