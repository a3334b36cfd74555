// Stand-in for kotlin.reflect's KTypeParameter (obfuscated F4.x_2): the real type.
package F4

typealias x_2 = kotlin.reflect.KTypeParameter
