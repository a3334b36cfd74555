// Stand-in for material3's plain tooltip sizes (obfuscated Z.h_2): a is the tooltip's least width
// (40 dp) and b its greatest (200 dp).
package Z

object h_2 {
    @JvmField val a = 40f

    @JvmField val b = 200f
}
