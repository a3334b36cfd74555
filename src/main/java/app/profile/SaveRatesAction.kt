/*
 * Builds an updated OrgRatesEntity from the editor inputs and the loaded entity, then upserts it
 * and syncs it on an IO coroutine. invoke reads every input first, so the saved values are those
 * present at call time.
 */
package app.profile

import c0.X
import com.example.ellevel.data.sync.AccountPullHandlers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.AppDatabase
import room.org.OrgRatesEntity
import sync2.SyncEngine
import timestamps.SyncTimestamps

class SaveRatesAction(
    val state: X<OrgRatesEntity?>,
    val currentState: X<String>,
    val machineRate: X<String>,
    val overheadRate: X<String>,
    val scrapRate: X<String>,
    val audit: X<String>,
    val enabled: X<Boolean>,
    val previous: String,
    val message: String,
    val scope: CoroutineScope,
    val db: AppDatabase,
    val sync: SyncEngine,
    val notify: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = SyncTimestamps.now()
        // With no loaded entity the id falls back to previous, which is also passed as the
        // entity's second field.
        val id = state.value?.id ?: previous
        // Unparsable or negative input falls back to 0.0.
        val current = currentState.value.toDoubleOrNull()?.takeUnless { it < 0.0 } ?: 0.0
        val machine = machineRate.value.toDoubleOrNull()?.takeUnless { it < 0.0 } ?: 0.0
        val materialWastePct = state.value?.materialWastePct ?: 0.0
        val overhead = overheadRate.value.toDoubleOrNull()?.takeUnless { it < 0.0 } ?: 0.0
        val scrap = scrapRate.value.toDoubleOrNull()?.takeUnless { it < 0.0 } ?: 0.0
        // For example, "30" stays 30, "0" or "-3" become 1, and "" or "abc" become 15.
        val auditValue = audit.value.toIntOrNull()?.let { maxOf(1, it) } ?: 15
        val isEnabled = enabled.value
        // createdAt and materialWastePct carry over from the loaded entity, while the last field
        // is always now.
        val createdAt = state.value?.createdAt ?: now
        val next = OrgRatesEntity(id, previous, current, machine, materialWastePct, overhead, message, scrap, auditValue, isEnabled, createdAt, now)
        scope.launch(Dispatchers.IO) {
            // NonCancellable keeps the upsert and then the sync call running to the end, even if
            // scope is cancelled after launch.
            withContext(NonCancellable) {
                db.orgRatesDao().upsert(next)
                AccountPullHandlers.enqueueOrgRatesUpsert(sync, previous, next)
            }
        }
        // notify runs right after launch, before the write finishes.
        notify.invoke()
    }
}
