// Stand-in for material3's SliderColors (obfuscated Z.D3_2): the real type.
package Z

typealias D3_2 = androidx.compose.material3.SliderColors
