// Stand-in for androidx.sqlite's SupportSQLiteQuery (obfuscated n2.g_2): Q is its SQL, j binds its
// arguments to a program.
package n2

interface g_2 {
    fun Q(): String
    fun j(program: f_2)
}
