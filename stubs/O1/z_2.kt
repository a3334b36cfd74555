// Stand-in for foundation's SelectionAdjustment (obfuscated O1.z_2; the real one is internal): how a
// selection grows when extended.
package O1

enum class z_2 { None, Character, Word, Paragraph, CharacterWithWordAccelerate }
