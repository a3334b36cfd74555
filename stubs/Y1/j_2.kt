// Stand-in for a boxing helper (obfuscated Y1.j_2): A boxes an int.
package Y1

object j_2 {
    @JvmStatic
    fun A(value: Int): Any = value
}
