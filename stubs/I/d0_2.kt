// Stand-in for foundation's text measure policy (obfuscated I.d0_2): b tells whether the link
// children are measured.
package I

class d0_2(@JvmField val b: y4.a_2<Boolean>)
