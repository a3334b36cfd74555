// Stand-in for ktor's OkHttpEngine as the owner of executeHttpRequest's lambda: e0(body, cause)
// closes the response body when the call's context completes.
package librarylambdas

import okhttp3.ResponseBody

object OkHttpEngine {
    @JvmStatic
    fun e0(body: ResponseBody, cause: Throwable?): Any? =
        PrivateLambdas.call(io.ktor.client.engine.okhttp.OkHttpEngine::class.java, "executeHttpRequest\$lambda\$2", body, cause)
}
