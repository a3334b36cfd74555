// Stand-in for a material3 row slot's captured values (obfuscated Z.C3_2): f is the row's content, a
// composable over the row scope, composer and changed flags.
package Z

class C3_2(@JvmField val f: y4.o_2<Any?, Any?, Any?, Any?>)
