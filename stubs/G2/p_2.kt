// Stand-in for WorkManager's WorkSpec.WorkInfoPojo (obfuscated G2.p_2): builds the real pojo, the
// state and backoff policy given as their enum ordinals (see G2.f_2.x and u).
package G2

import androidx.work.BackoffPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import x2.d_2
import x2.e_2

class p_2(
    id: String?, state: Int, output: e_2, initialDelay: Long, intervalDuration: Long, flexDuration: Long,
    constraints: d_2, runAttemptCount: Int, backoffPolicy: Int, backoffDelayDuration: Long,
    lastEnqueueTime: Long, periodCount: Int, generation: Int, nextScheduleTimeOverride: Long,
    stopReason: Int, tags: List<String>, progress: List<e_2>,
) {
    val pojo = WorkSpec.WorkInfoPojo(
        id!!, WorkInfo.State.values()[state], output.data, initialDelay, intervalDuration, flexDuration,
        constraints.constraints, runAttemptCount, BackoffPolicy.values()[backoffPolicy], backoffDelayDuration,
        lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress.map { it.data },
    )
}
