// Stand-in for foundation-layout's PaddingNode (obfuscated app.compose.C0_2; the real class is
// private): u and v are the start and top padding in dp, y whether they follow the layout
// direction.
package app.compose

class C0_2(@JvmField var u: Float, @JvmField var v: Float, @JvmField var y: Boolean)
