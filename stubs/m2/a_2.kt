// Stand-in for m2.a_2: androidx.sqlite.SQLiteConnection itself, with its renamed prepare as an extension.
package m2

import androidx.sqlite.SQLiteConnection

typealias a_2 = SQLiteConnection

/** prepare. */
fun a_2.c0(sql: String): c_2 = prepare(sql)
