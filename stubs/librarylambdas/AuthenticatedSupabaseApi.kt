// Stand-in for auth-kt's AuthenticatedSupabaseApi as the owner of its rawRequest body lambda:
// b(token, block, api, builder) is that lambda, which puts the bearer token on the request and runs
// the caller's builder; the library's own body does the work.
package librarylambdas

import io.ktor.client.request.HttpRequestBuilder

class AuthenticatedSupabaseApi(@JvmField val api: io.github.jan.supabase.auth.AuthenticatedSupabaseApi) {
    companion object {
        @JvmStatic
        fun b(token: String?, block: (Any?) -> Any?, api: AuthenticatedSupabaseApi, builder: HttpRequestBuilder): Any? =
            PrivateLambdas.call(io.github.jan.supabase.auth.AuthenticatedSupabaseApi::class.java, "rawRequest\$lambda\$0", token, block, api.api, builder)
    }
}
