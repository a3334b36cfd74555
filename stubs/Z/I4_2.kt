// Stand-in for material3's TooltipStateImpl (obfuscated Z.I4_2), the implementation behind
// TooltipState: the same stand-in as Z.G4_2.
package Z

typealias I4_2 = G4_2
