// Stand-in for profileinstaller's diagnostics callback (obfuscated b4.a_2): d is a diagnostic, e a
// result code with its data.
package b4

interface a_2 {
    fun d()
    fun e(resultCode: Int, throwable: Any?)
}
