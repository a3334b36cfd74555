// Stand-in for androidx.room.e_2: androidx.room.EntityInsertAdapter itself.
package androidx.room

typealias e_2<T> = EntityInsertAdapter<T>
