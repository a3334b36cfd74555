// Obfuscated members of androidx.datastore.core.DataStore (the real type), as extensions that hand on to the library.
@file:JvmName("DataStoreMembers")

package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

/** getData: the flow of stored values, the current one first. */
fun <T> DataStore<T>.v(): Flow<T> = data
