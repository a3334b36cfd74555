// Stand-in for ktor's URLParserKt as the owner of parseQuery's lambda: a(builder, key, values) appends
// the values under the key to the URL's encoded parameters.
package librarylambdas

import io.ktor.http.URLBuilder

object URLParserKt {
    @JvmStatic
    fun a(builder: URLBuilder, key: String, values: List<*>): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.http.URLParserKt"), "parseQuery\$lambda\$5", builder, key, values)
}
