// Stand-in for WorkManager's WorkManagerImpl (obfuscated y2.p_2): c is getInstance(context); b
// enqueues unique periodic work under a name, an unfinished one of that name being kept (KEEP); a
// cancels the unique work of a name.
package y2

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

class p_2(private val workManager: WorkManager) {
    fun b(name: String, request: x2.x_2) {
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request.request as PeriodicWorkRequest)
    }

    fun a(name: String) {
        workManager.cancelUniqueWork(name)
    }

    companion object {
        @JvmStatic
        fun c(context: Context): p_2 = p_2(WorkManager.getInstance(context))
    }
}
