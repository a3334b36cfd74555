/*
 * Runs one customer load step: stores the entity returned by repository.archiveCustomer into
 * entityState, then, unless skipSync is set, reads a stored boolean preference and raises
 * loadedFlag when that preference is not already true.
 */
package app.customer.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import app.customer.CustomerRepository
import app.profile.ProfileLoader
import app.data.AppDatabaseAccess
import kotlinx.coroutines.flow.first
import room.customer.CustomerEntity
import timestamps.SyncTimestamps

internal class CustomerLoadSuspend(
    private val repository: CustomerRepository,
    private val customerId: String,
    private val customerKey: String,
    private val skipSync: Boolean,
    private val appContext: Context,
    private val flagKey: Preferences.Key<Boolean>,
    private val entityState: MutableState<CustomerEntity?>,
    private val loadedFlag: MutableState<Boolean>
) {

    suspend fun run() {
        // The archive time is passed only when archiving; with skipSync (a restore) the repository
        // gets null and run returns before any preferences read.
        entityState.value = repository.archiveCustomer(customerId, customerKey, if (skipSync) null else SyncTimestamps.now())
        if (skipSync) return
        val preferences = AppDatabaseAccess.preferences(appContext).data.first()
        // Raise the flag unless the stored preference is already true
        if (preferences[flagKey] != true) loadedFlag.value = true
    }
}
