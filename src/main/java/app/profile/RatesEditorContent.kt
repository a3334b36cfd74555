/*
 * Renders the rates editor's save button. Each pass reuses or builds a SaveRatesAction from the
 * current inputs and hands it, with BillingSettingKeys.primaryKindSetting, to Y2_2.b as the click
 * handler. Reuse keeps the handler the same object while its inputs are unchanged.
 */
package app.profile

import A.S0
import Z.Y2_2
import c0.X
import c0.q_2
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgRatesEntity
import sync2.SyncEngine

class RatesEditorContent(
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
) : (C.d_2, q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: C.d_2, composer: q_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            composer.b0(-1763767731)
            // Recreate the save action only when one of its inputs changed.
            val invalid = composer.f(state) or composer.f(previous) or composer.f(currentState) or
                composer.f(machineRate) or composer.f(overheadRate) or composer.f(message) or
                composer.f(scrapRate) or composer.f(audit) or composer.f(enabled) or composer.h(scope) or
                composer.h(sync) or composer.f(notify)
            var onClick = composer.P()
            // A new action is built and stored with m0 when any checked input changed or P
            // returned c0.l_2.a; otherwise the stored one is reused.
            if (invalid || onClick == c0.l_2.a) {
                val action = SaveRatesAction(state, currentState, machineRate, overheadRate, scrapRate, audit, enabled, previous, message, scope, db, sync, notify)
                composer.m0(action)
                onClick = action
            }
            composer.p(false)
            // The cast is unchecked; a SaveRatesAction built here satisfies it, since it
            // implements () -> Unit.
            Y2_2.b(onClick as () -> Unit, S0.d(q0.o_2.a, 1.0f), false, null, null, null, null, null,
                BillingSettingKeys.primaryKindSetting, composer, 805306416, 508)
        }
    }
}
