// Stand-in for ktor-client-okhttp's OkHttpEngineKt as the compiled code calls it: a is the body of
// convertToOkHttpBody's lambda for a WriteChannelContent (private in the library), which writes the
// content on a writer coroutine in the call's context and hands back the channel it writes to. The
// real facade class is on the class path, so the name is a typealias to this object and shadows
// nothing.
package io.ktor.client.engine.okhttp

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

typealias OkHttpEngineKt = OkHttpBodyLambdas

object OkHttpBodyLambdas {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun a(callContext: CoroutineContext, content: OutgoingContent): ByteReadChannel =
        GlobalScope.writer(callContext) { (content as OutgoingContent.WriteChannelContent).writeTo(channel) }.channel
}
