// Stand-in for ktor-websockets' PingPongKt as the owner of pinger's lambda: a(job, cause) cancels
// the pinger's job when its scope completes.
package librarylambdas

import kotlinx.coroutines.CompletableJob

object PingPongKt {
    @JvmStatic
    fun a(job: CompletableJob, cause: Throwable?): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.websocket.PingPongKt"), "pinger\$lambda\$0", job, cause)
}
