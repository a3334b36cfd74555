// Stand-in for foundation's link interaction state (obfuscated I.c0_2): b holds the link's
// interaction flags (1 focused, 2 hovered, 4 pressed).
package I

class c0_2(@JvmField val b: c0.d0_2)
