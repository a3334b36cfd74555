// Stand-in for material3's badge tokens (obfuscated b0.g_2): a is the small badge's size in dp.
package b0

object g_2 {
    @JvmField val a: Float = 6f
}
