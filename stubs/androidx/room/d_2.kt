// Stand-in for androidx.room.d_2: androidx.room.EntityDeleteOrUpdateAdapter itself.
package androidx.room

typealias d_2<T> = EntityDeleteOrUpdateAdapter<T>
