// Stand-in for WorkManager's PeriodicWorkRequest.Builder (obfuscated x2.r_2): the worker class and
// repeat interval go to a real builder; c is the work spec being built, whose constraints (j) and
// input data (e) the caller sets; a builds the real request with them.
package x2

import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

class r_2(workerClass: Class<out ListenableWorker>, repeatInterval: Long, unit: TimeUnit) {
    private val builder = PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit)

    @JvmField val c = Spec()

    /** The spec fields the caller fills. */
    class Spec {
        @JvmField var j: d_2? = null
        @JvmField var e: e_2? = null
    }

    fun a(): x_2 {
        c.j?.let { builder.setConstraints(it.constraints) }
        c.e?.let { builder.setInputData(it.data) }
        return x_2(builder.build())
    }
}
