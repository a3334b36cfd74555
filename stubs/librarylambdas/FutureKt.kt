// Stand-in for kotlinx-coroutines' FutureKt as the owner of Job.asCompletableFuture's lambda:
// a(future, cause) completes the future with Unit, or exceptionally with the job's failure; c(deferred,
// result, exception) is CompletionStage.asDeferred's lambda, which completes the deferred with either.
package librarylambdas

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CompletableDeferred

object FutureKt {
    @JvmStatic
    fun a(future: CompletableFuture<*>, cause: Throwable?): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("kotlinx.coroutines.future.FutureKt"), "asCompletableFuture\$lambda\$2", future, cause)

    @JvmStatic
    fun c(deferred: CompletableDeferred<*>, result: Any?, exception: Throwable?): Any? =
        PrivateLambdas.call(PrivateLambdas.owner("kotlinx.coroutines.future.FutureKt"), "asDeferred\$lambda\$5", deferred, result, exception)
}
