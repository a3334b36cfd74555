// Stand-in for the launcher a scheduler hands timed-out work to (obfuscated G2.e_2): run runs it.
package G2

fun interface e_2 {
    fun run(token: Any?)
}
