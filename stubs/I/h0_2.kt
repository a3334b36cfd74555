// Stand-in for foundation's text annotator scope (obfuscated I.h0_2, the internal
// TextAnnotatorScope): b is the text as the annotators left it, starting from the given text.
package I

class h0_2(@JvmField var b: b1.g_2?)
