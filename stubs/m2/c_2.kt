// Stand-in for m2.c_2: androidx.sqlite.SQLiteStatement itself (Room's adapters bind through it), with its renamed members as extensions.
package m2

import androidx.sqlite.SQLiteStatement

typealias c_2 = SQLiteStatement

/** bindText. */
fun c_2.x(index: Int, value: String) = bindText(index, value)

/** bindNull. */
fun c_2.f(index: Int) = bindNull(index)

/** bindLong, with the value first and the index second. */
fun c_2.b(value: Long, index: Int) = bindLong(index, value)

/** step: true while there is a row. */
fun c_2.W(): Boolean = step()

/** getText. */
fun c_2.L(index: Int): String = getText(index)

/** bindDouble, with the value first and the index second. */
fun c_2.e(value: Double, index: Int) = bindDouble(index, value)

/** bindBlob, with the value first and the index second. */
fun c_2.d(value: ByteArray, index: Int) = bindBlob(index, value)
