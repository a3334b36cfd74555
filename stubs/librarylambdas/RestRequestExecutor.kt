// Stand-in for postgrest-kt's RestRequestExecutor (internal to the library) as the owner of its
// request lambda: a(request, builder) configures the HTTP request for a PostgREST request
// (execute's lambda, the library's own code).
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package librarylambdas

import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.ktor.client.request.HttpRequestBuilder

object RestRequestExecutor {
    @JvmStatic
    fun a(request: PostgrestRequest, builder: HttpRequestBuilder): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("io.github.jan.supabase.postgrest.executor.RestRequestExecutor"), "execute\$lambda\$0", request, builder)
}
