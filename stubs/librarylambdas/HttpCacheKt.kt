// Stand-in for ktor's HttpCacheKt as the owner of mergedHeadersLookup's lambda: a(content,
// headerExtractor, allHeadersExtractor, header) looks a header up in the outgoing content first and
// then in the request's headers; the library's own body does the work.
package librarylambdas

import io.ktor.http.content.OutgoingContent

object HttpCacheKt {
    @JvmStatic
    fun a(content: OutgoingContent, headerExtractor: (Any?) -> Any?, allHeadersExtractor: (Any?) -> Any?, header: String): Any? =
        PrivateLambdas.call(
            PrivateLambdas.owner("io.ktor.client.plugins.cache.HttpCacheKt"), "mergedHeadersLookup\$lambda\$0",
            content, headerExtractor, allHeadersExtractor, header,
        )
}
