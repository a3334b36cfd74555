// Stand-in for foundation's link scope of a text (obfuscated I.C0_2, the internal TextLinkScope):
// b is the current text, which the annotators in c restyle in turn.
package I

class C0_2(@JvmField var b: b1.g_2?, @JvmField val c: List<Any?>)
