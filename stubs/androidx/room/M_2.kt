// Stand-in for androidx.room.M_2, Room's RoomSQLiteQuery: wraps the real query; d0 is release().
package androidx.room

class M_2(val query: RoomSQLiteQuery) {
    fun d0() = query.release()
}
