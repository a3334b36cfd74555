// Stand-in for ktor's OkHttpEngineKt as the owner of convertToOkHttpRequest's header lambda: b(builder,
// key, value) adds the header to the OkHttp request.
package librarylambdas

import okhttp3.Request

object OkHttpEngineKt {
    @JvmStatic
    fun b(builder: Request.Builder, key: String, value: String): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.ktor.client.engine.okhttp.OkHttpEngineKt"), "convertToOkHttpRequest\$lambda\$1\$lambda\$0", builder, key, value)
}
