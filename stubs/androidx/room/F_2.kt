// Stand-in for androidx.room.F_2: androidx.room.RoomDatabase itself.
package androidx.room

typealias F_2 = RoomDatabase
