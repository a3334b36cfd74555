// Stand-in for foundation-layout's OffsetNode (obfuscated app.compose.y0_2; the real class is
// private): u and v are the x and y offsets in dp, w whether they follow the layout direction.
package app.compose

class y0_2(@JvmField var u: Float, @JvmField var v: Float, @JvmField var w: Boolean)
