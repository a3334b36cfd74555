// Stand-in for material3's expanded-item padding tokens (obfuscated Z.h1_2) that a compiled row
// block reads while open: a its start padding, c its end padding and d its minimum height, in dp
// (the values this stand-in uses: 16, 16 and 56).
package Z

object h1_2 {
    @JvmField val a: Float = 16f
    @JvmField val c: Float = 16f
    @JvmField val d: Float = 56f
}
