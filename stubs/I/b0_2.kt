// Stand-in for foundation's selection handle state (obfuscated I.b0_2): s and t are whether the
// handle is shown for the start and for the end of the selection.
package I

class b0_2(@JvmField val s: c0.X<Boolean>, @JvmField val t: c0.X<Boolean>)
