/*
 * The background work contextTask's kinds 2 and 3 start: the signed-in account's sync pass
 * (SchedulerHelper.runSync; nothing with no session) and the periodic pull, kept when already
 * queued (SchedulerHelper.schedule).
 */
package app.work

import android.content.Context

object BackgroundWork {
    suspend fun start(context: Context) {
        SchedulerHelper.runSync(context)
        SchedulerHelper.schedule(context)
    }
}
