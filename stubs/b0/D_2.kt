// Stand-in for material3's motion scheme tokens (obfuscated b0.D_2): the fast spatial motion (moves
// and resizes) and the fast effects motion (fades and colour changes), and the default ones of each.
package b0

enum class D_2 {
    FastSpatial,
    FastEffects,
    DefaultSpatial,
    DefaultEffects,
}
