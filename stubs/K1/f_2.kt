// Stand-in for DataStore (obfuscated K1.f_2): the real type, with updateData under its renamed name h.
package K1

import androidx.datastore.core.DataStore

typealias f_2 = DataStore<androidx.datastore.preferences.core.Preferences>

/** DataStore.updateData: applies transform to the stored value atomically and returns the new one. */
suspend fun <T> DataStore<T>.h(transform: suspend (T) -> T): T = updateData(transform)
