// Stand-in for material3's NavigationBar body's captured values (obfuscated Z.r2_2): e is the window
// insets the bar pads by, f the bar's row content (a composable over the row scope, composer and
// changed flags).
package Z

class r2_2(@JvmField val e: A.v0_2, @JvmField val f: y4.o_2<Any?, Any?, Any?, Any?>)
