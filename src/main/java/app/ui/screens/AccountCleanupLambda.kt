/*
 * Runs one of two account chores. Index 0 records the active account id in the bw_prefs
 * preferences, and any other index rewrites the stored crash reports for that account.
 */
package app.ui.screens

import android.content.Context
import crash.CrashReportChecks
import crash.CrashReportFiles
import crash.CrashReportStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prefs.PreferenceFiles

class AccountCleanupLambda(val context: Context, val accountId: String?, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
  /** The compiled form's constructor, which also takes the launching continuation. */
  constructor(context: Context, accountId: String?, completion: Continuation<*>?, caseIndex: Int) : this(context, accountId, caseIndex)

  override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

  suspend fun invokeSuspend() {
        if (caseIndex == 0) {
            PreferenceFiles.open(context, "bw_prefs").edit()
                .putString("active_account_id", accountId!!)
                .apply()
        } else {
            CrashReportFiles.readAll(context).forEach { (file, stored) ->
                var report = stored
                if (!accountId.isNullOrBlank()) {
                    report = report.copy(accountIdPlaintext = accountId)
                }
                // Reports with a plaintext key are discarded. Other reports are re-saved and their
                // old file removed when there is an account id, and left untouched when there is
                // none.
                if (CrashReportChecks.hasPlaintextKey(report)) {
                    CrashReportFiles.discard(file)
                } else if (!accountId.isNullOrBlank()) {
                    CrashReportStore.save(context, report)
                    if (file.exists()) file.delete()
                }
            }
        }

  }
}
