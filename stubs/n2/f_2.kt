// Stand-in for androidx.sqlite's SupportSQLiteProgram (obfuscated n2.f_2): b binds a long, e a
// double, o a string, d a blob and f a null, each at a 1-based index.
package n2

interface f_2 {
    fun b(value: Long, index: Int)
    fun e(value: Double, index: Int)
    fun o(index: Int, value: String)
    fun d(value: ByteArray, index: Int)
    fun f(index: Int)
}
