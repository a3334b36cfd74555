/*
 * Wraps a one-argument function so that one class can serve as many different callbacks. invoke
 * casts its argument to the type that kind expects, then hands it, together with delegate, to a
 * fixed helper or straight to delegate. Some branches return Unit and others return the helper's
 * result.
 */
package app.update.ui

import Z.E0_2
import Z.F0_2
import app.backup.RestoreStage
import librarylambdas.MonitoringEvent
import librarylambdas.SseBuildersKt as BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import librarylambdas.CodecsKt
import librarylambdas.ExceptionsConstructorKt
import o0.f_2
import o0.k_2
import o0.l_2
import w0.b_2

/**
 * One-argument function that passes its argument on to [delegate]; [kind] picks how.
 */
class ActionAdapter(
    private val kind: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // If the argument is the wrong type for the chosen kind, the cast throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val stage = result as RestoreStage
                // A trailing ellipsis character is added to the stage label before it reaches
                // delegate. The branch returns Unit, not delegate's result.
                delegate(stage.label + "\u2026")
                Unit
            }
            1 -> E0_2(result as F0_2, delegate)
            2 -> MonitoringEvent.a(result, delegate)
            3 -> BuildersKt.j(delegate, result as SSEConfig)
            4 -> librarylambdas.WebSocketBuildersKt.k(delegate, result as WebSockets.Config)
            5 -> librarylambdas.WebSocketBuildersKt.q(delegate, result as HttpRequestBuilder)
            6 -> CodecsKt.a(delegate, result as b6.a_2)
            7 -> ExceptionsConstructorKt.b(delegate, result as Throwable)
            8 -> {
                // delegate runs first. Then l_2.d is replaced by n applied to snapshot.g(), under
                // the lock on l_2.c, and delegate's result is returned.
                val snapshot = delegate(result as k_2) as f_2
                synchronized(l_2.c) {
                    l_2.d = l_2.d.n(snapshot.g())
                }
                snapshot
            }
            9 -> delegate(result as Long)
            10 -> {
                // Keep only the digits, at most ten of them.
                val digits = (result as String).filter(Char::isDigit)
                // For example, ab12-34 56 78 90 12 filters to 123456789012 and is then cut to
                // 1234567890.
                delegate(digits.take(10))
                Unit
            }
            else -> {
                // Every kind outside 0 to 10 ends up here.
                delegate(result as b_2)
                Unit
            }
        }
    }
}
