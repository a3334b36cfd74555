// Stand-in for foundation's text annotator scope (obfuscated I.h0_2, the internal
// TextAnnotatorScope): a is the text it was given and b the text as the annotators left it,
// starting from the given text.
package I

class h0_2(@JvmField var b: b1.g_2?) {
    @JvmField val a: b1.g_2 = b ?: b1.g_2("", null)
}
