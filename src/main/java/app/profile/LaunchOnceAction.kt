/*
 * Provides a no-argument function object for starting the profile save. On invoke it checks the
 * shared saving flag, sets it, takes a sync timestamp and launches LaunchOnceWork on the IO
 * dispatcher with every field state. The same saving flag is passed into that work, and so are the
 * result state and onBack.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import timestamps.SyncTimestamps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync2.SyncEngine

class LaunchOnceAction(val context: Context, val saving: MutableState<Boolean>, val rate: MutableState<String>, val perMile: MutableState<String>, val fuelReimb: MutableState<String>, val tollCents: MutableState<String>, val parkCents: MutableState<String>, val lodgingCents: MutableState<String>, val mealCents: MutableState<String>, val travelCents: MutableState<String>, val otherCents: MutableState<String>, val contactName: MutableState<String>, val contactEmail: MutableState<String>, val resultState: MutableState<*>, val orgId: String, val scope: CoroutineScope, val db: AppDatabase, val org: OrgProfileEntity?, val user: UserProfileEntity?, val repo: SyncEngine, val onBack: () -> Unit) : () -> Unit {
    /**
     * Implementing () -> Unit lets the instance be used directly as a click handler.
     */
    override fun invoke() {
        launchOnce()
    }

    // The saving flag keeps repeated calls from starting a second job
    private fun launchOnce() {
        if (!saving.value) {
            saving.value = true
            // The timestamp is taken before the launch, so the work receives the moment of the
            // request and not the later moment the IO thread starts running.
            val timestamp = SyncTimestamps.now()
            val io = Dispatchers.IO
            scope.launch(io, block = LaunchOnceWork(context, orgId, user, timestamp, db, repo, org, rate, perMile, fuelReimb, tollCents, saving, parkCents, lodgingCents, mealCents, travelCents, otherCents, contactName, contactEmail, resultState, onBack))
        }
    }
}
