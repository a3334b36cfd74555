/*
 * Runs the update check as a resumable state machine. invokeSuspend advances through step and
 * hands itself to AppUtils.requestWithPolicy as the continuation, so it is called again with the
 * result when a request suspends. Kind 0 issues one request built from source and
 * latestVersionCode; kind 1 issues that request and then one carrying a SuspendLambdaHelper.
 * invoke always works on a fresh copy from create, so step starts at 0 on every launch.
 */
package app.ui.screens

import android.content.Context
import app.data.AppDatabaseAccess
import app.navigation.AppUtils
import app.tasks.SuspendLambdaHelper
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [UpdateCheckAction]: runs a database task with [source] and the latest version code;
 * kind 1 then runs a second database task.
 */
class VersionCheckCoroutine(
    val appContext: Context,
    val versionInfo: VersionInfo,
    val source: String,
    continuation: m4.d_2?,
    val kind: Int,
) : o4.j_2(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Step is 0 before the first request, 1 while waiting on it and 2 while waiting on the second;
     * any other value on resume throws.
     */
    var step = 0

    override fun create(value: Any?, completion: m4.d_2): m4.d_2 {
        return when (kind) {
            // All non-zero kinds become kind 1 in the copy.
            0 -> VersionCheckCoroutine(appContext, versionInfo, source, completion, 0)
            else -> VersionCheckCoroutine(appContext, versionInfo, source, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val s = scope as CoroutineScope
        val c = completion as m4.d_2
        return when (kind) {
            0 -> (create(s, c) as VersionCheckCoroutine).invokeSuspend(Unit)
            else -> (create(s, c) as VersionCheckCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * The coroutine machinery resumes a body with a Result: a failure is thrown here, as
     * resumeStep's first step would, and a success hands its value on.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = resumeStep(result.getOrThrow())

    /** The first step, as invoke starts it on a fresh copy. */
    fun invokeSuspend(result: Unit): Any? = resumeStep(result)

    fun resumeStep(result: Any?): Any? {
        val currentSrc = source
        val info = versionInfo
        val ctx = appContext
        var returned: Any? = Unit
        when (kind) {
            0 -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Y1.L_2.O(result)
                } else {
                    Y1.L_2.O(result)
                    val latest = info.latestVersionCode
                    step = 1
                    val res = AppUtils.requestWithPolicy(AppDatabaseAccess.get(ctx), androidx.room.G_2(currentSrc, latest, null), this)
                    // The nested test is true only when res is COROUTINE_SUSPENDED; otherwise it
                    // compares Unit against the marker. Example: a request that finishes at once
                    // makes the test false, and the method returns Unit.
                    if ((if (res !== suspended) returned else res) == suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            else -> {
                val suspended = n4.a_2.COROUTINE_SUSPENDED
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Y1.L_2.O(result)
                        // Resumed after the second request with nothing left to do, so Unit is
                        // returned.
                        return returned
                    }
                    Y1.L_2.O(result)
                } else {
                    Y1.L_2.O(result)
                    val latest = info.latestVersionCode
                    step = 1
                    val res = AppUtils.requestWithPolicy(AppDatabaseAccess.get(ctx), androidx.room.G_2(currentSrc, latest, null), this)
                    if ((if (res !== suspended) returned else res) == suspended) {
                        return suspended
                    }
                }
                // Reached either when the first request finished at once or when it resumed at
                // step 1, so the second request always follows the first.
                step = 2
                val res2 = AppUtils.requestWithPolicy(AppDatabaseAccess.get(ctx), SuspendLambdaHelper(2, null, 3), this)
                if ((if (res2 !== suspended) returned else res2) != suspended) {
                    return returned
                }
                // While suspended, step stays 2, so the next resume returns Unit.
                returned = suspended
                return returned
            }
        }
    }
}
