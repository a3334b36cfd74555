// Stand-in for androidx.room.M_2, Room's RoomSQLiteQuery: wraps the real query; d0 is release().
// n is its argument count, m the binding type of each argument (1 null, 2 long, 3 double, 4 string,
// 5 blob) and i, j, k, l the long, double, string and blob values, each indexed from 1.
package androidx.room

class M_2(val query: RoomSQLiteQuery) {
    fun d0() = query.release()

    private fun field(name: String): Any? =
        RoomSQLiteQuery::class.java.getDeclaredField(name).apply { isAccessible = true }.get(query)

    val n: Int get() = field("argCount") as Int

    val m: IntArray get() = field("bindingTypes") as IntArray

    val i: LongArray get() = query.longBindings

    val j: DoubleArray get() = query.doubleBindings

    val k: Array<String?> get() = query.stringBindings

    val l: Array<ByteArray?> get() = query.blobBindings
}
