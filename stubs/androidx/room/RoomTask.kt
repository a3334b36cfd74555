// Stand-in for a compiled Room task (renamed androidx.room.RoomTask): run runs its block in one
// transaction of the real database (Room's withTransaction).
package androidx.room

class RoomTask(private val database: RoomDatabase, private val block: suspend () -> Unit) {
    suspend fun run() {
        database.withTransaction { block() }
    }
}
