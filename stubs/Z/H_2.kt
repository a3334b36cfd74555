// Stand-in for material3's CardColors (obfuscated Z.H_2): the real (final) CardColors, held under the
// name that the compiled Java types a card's colours with; Y2_2's card takes either.
package Z

class H_2(@JvmField val colors: androidx.compose.material3.CardColors)
