// Stand-in for androidx.sqlite's SQLiteDriver (obfuscated m2.b_2): h is open(fileName).
package m2

interface b_2 {
    fun h(fileName: String): a_2
}
