// Stand-in for Compose's MultiParagraph (obfuscated b1.o_2): the laid-out paragraphs of a
// b1.K_2 layout.
package b1

typealias o_2 = K_2.Paragraphs
