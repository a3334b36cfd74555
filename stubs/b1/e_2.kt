// Stand-in for Compose's AnnotatedString.Range (obfuscated b1.e_2): a is the annotation, b its start
// and c its end.
package b1

class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)
