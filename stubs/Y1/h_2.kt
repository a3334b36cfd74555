// Stand-in for a small holder of one value (obfuscated Y1.h_2): a is the value; Y1.I_2.e resets it.
package Y1

class h_2 {
    @JvmField var a: Any? = null
}
