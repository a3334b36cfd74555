// Stand-in for WorkManager's WorkSpecDao_Impl (obfuscated G2.t_2) as the owner of the work-info
// relations: b is its database; b(map) and a(map) fill each work id's tags and progress, as the
// DAO's relation fetches do, from the WorkTag and WorkProgress tables.
package G2

import androidx.room.RoomDatabase
import androidx.work.Data
import x2.e_2

class t_2(@JvmField val b: RoomDatabase) {
    /** Adds each WorkTag row's tag to the list kept under its work id. */
    fun b(map: HashMap<String, ArrayList<String>>) =
        fill(map, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN") { it.getString(0) }

    /** Adds each WorkProgress row's progress data to the list kept under its work id. */
    fun a(map: HashMap<String, ArrayList<e_2>>) =
        fill(map, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN") {
            e_2(Data.fromByteArray(it.getBlob(0)))
        }

    private fun <T> fill(map: HashMap<String, ArrayList<T>>, select: String, read: (android.database.Cursor) -> T) {
        if (map.isEmpty()) return
        val ids = map.keys.toTypedArray<Any?>()
        val sql = select + ids.joinToString(",", " (", ")") { "?" }
        b.query(sql, ids).use { cursor ->
            while (cursor.moveToNext()) {
                map[cursor.getString(1)]?.add(read(cursor))
            }
        }
    }
}
