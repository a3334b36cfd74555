// Stand-in for foundation-layout's OffsetPxNode (obfuscated app.compose.A0_2; the real class is
// private): u gives the offset (a boxed IntOffset) for the scope it is handed, v whether it follows
// the layout direction.
package app.compose

class A0_2(@JvmField var u: (Any?) -> Any?, @JvmField var v: Boolean)
