// Stand-in for ktor's HttpClient as the compiled lambdas hold it: wraps the real client; j(client,
// cause) is the client's init lambda, run when its job completes: a failed client cancels its engine.
package librarylambdas

class HttpClient(@JvmField val client: io.ktor.client.HttpClient) {
    companion object {
        @JvmStatic
        fun j(client: HttpClient, cause: Throwable?): Any? =
            PrivateLambdas.call(io.ktor.client.HttpClient::class.java, "_init_\$lambda\$0", client.client, cause)
    }
}
