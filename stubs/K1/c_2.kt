// Stand-in for a renamed library state (obfuscated K1.c_2, a K1.X) that TaskLambda's kind 4 orders
// by its a.
package K1

class c_2(@JvmField val a: Int) : X()
