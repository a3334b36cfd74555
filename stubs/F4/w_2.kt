// Stand-in for kotlin.reflect's KType (obfuscated F4.w_2): the real type.
package F4

typealias w_2 = kotlin.reflect.KType
