// Stand-in for Room's RoomSQLiteQuery (obfuscated f2.e_2): h is the SQL; j holds each argument's
// binding type (1 long, 2 double, 3 string, 4 blob, 5 null) and k, l, m, n the values by type.
package f2

class e_2(
    @JvmField val h: String,
    @JvmField val j: IntArray,
    @JvmField val k: LongArray,
    @JvmField val l: DoubleArray,
    @JvmField val m: Array<String?>,
    @JvmField val n: Array<ByteArray?>
)
