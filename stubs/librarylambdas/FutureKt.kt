// Stand-in for kotlinx-coroutines' FutureKt as the owner of Job.asCompletableFuture's lambda:
// a(future, cause) completes the future with Unit, or exceptionally with the job's failure.
package librarylambdas

import java.util.concurrent.CompletableFuture

object FutureKt {
    @JvmStatic
    fun a(future: CompletableFuture<*>, cause: Throwable?): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("kotlinx.coroutines.future.FutureKt"), "asCompletableFuture\$lambda\$2", future, cause)
}
