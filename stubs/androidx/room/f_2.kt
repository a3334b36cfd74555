// Stand-in for androidx.room.f_2: androidx.room.EntityUpsertAdapter itself, with its renamed upsert as an extension.
@file:JvmName("EntityUpsertAdapterStandIn")

package androidx.room

import androidx.sqlite.SQLiteConnection

typealias f_2<T> = EntityUpsertAdapter<T>

/** upsert: inserts entity, or updates its row when the insert hits a unique-key conflict. */
fun <T> f_2<T>.b(connection: SQLiteConnection, entity: T) = upsert(connection, entity)
