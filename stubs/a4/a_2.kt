// Stand-in for a wrapping helper (obfuscated a4.a_2): a returns the value as it is given.
package a4

object a_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}
