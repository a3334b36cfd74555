// Stand-in for ktor's HttpClientKt (the file of the HttpClient(engine) builder) as the owner of its
// lambda: a(engine, cause) closes the engine the builder made once the client's job completes.
package librarylambdas

import io.ktor.client.engine.HttpClientEngine

object HttpClientKt {
    @JvmStatic
    fun a(engine: HttpClientEngine, cause: Throwable?): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.client.HttpClientKt"), "HttpClient\$lambda\$1", engine, cause)
}
