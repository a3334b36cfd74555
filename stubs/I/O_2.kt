// Stand-in for foundation's text selection handle kind (obfuscated I.O_2, the internal Handle):
// the cursor handle and the two selection ends.
package I

enum class O_2 { Cursor, SelectionStart, SelectionEnd }
