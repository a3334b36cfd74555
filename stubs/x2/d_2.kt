// Stand-in for WorkManager's Constraints (obfuscated x2.d_2): wraps the real androidx.work.Constraints,
// the network type given as R8 passes an unboxed enum, its ordinal + 1 (2 is CONNECTED; see G2.f_2.v).
package x2

import androidx.work.Constraints
import androidx.work.NetworkType

class d_2(
    networkType: Int, requiresCharging: Boolean, requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long, contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<Constraints.ContentUriTrigger>,
) {
    val constraints = Constraints(
        NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
        requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers,
    )
}
