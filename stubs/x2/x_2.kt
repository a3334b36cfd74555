// Stand-in for WorkManager's WorkRequest (obfuscated x2.x_2): wraps the real request.
package x2

import androidx.work.WorkRequest

open class x_2(val request: WorkRequest)
