// Stand-in for material3's CardElevation (obfuscated Z.I_2): the real (final) CardElevation, held
// under the name that the compiled Java types a card's elevation with; Y2_2's card takes either.
package Z

class I_2(@JvmField val elevation: androidx.compose.material3.CardElevation)
