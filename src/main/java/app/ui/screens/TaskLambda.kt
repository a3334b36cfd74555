/*
 * Runs one of several small suspend tasks chosen by caseIndex. Each task reads its input from
 * captured and, in most cases, its receiver from scope. A caller builds a template instance and
 * calls invoke with a receiver. create copies the template, putting the receiver into scope or
 * keeping the Context already there, and invokeSuspend then runs the matching branch. Every branch
 * casts its fields without checks, so an index paired with the wrong values fails with
 * ClassCastException at run time.
 */
// LifecycleCoroutineScopeImpl and Room's RawConnectionAccessor are internal to their libraries.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import com.ellevel.app.data.update.VersionInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import platform.ContextQuery
import settings.StoredRecord
import settings.StoredRecordKeys
import settings.UriKeys
import update.ApkDownloads

class TaskLambda(val caseIndex: Int, val captured: Any?, var scope: Any? = null) {

  // Context-bound tasks (2, 3, 8) keep their Context; the others are bound to the receiver they run on.
  fun create(receiver: Any?): TaskLambda =
    when (caseIndex) {
      2, 3, 8 -> TaskLambda(caseIndex, captured, scope)
      else -> TaskLambda(caseIndex, captured, receiver)
    }

  /**
   * The task runs on a fresh copy, so the template's own scope is never overwritten and the same
   * instance can be invoked again with other receivers.
   */
  suspend fun invoke(receiver: Any?): Any? = create(receiver).invokeSuspend()

  @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
  @Suppress("UNCHECKED_CAST")
  suspend fun invokeSuspend(): Any? {
                        return when (caseIndex) {
                    0 -> {
                        val focusRequester = captured as FocusRequester
                        runCatching { focusRequester.requestFocus() }
                        Unit
                    }
                    1 -> {
                        val context = captured as Context
                        // Returns the loaded value, or null if loading throws.
                        runCatching { ContextQuery.load(context) }.getOrNull()
                    }
                    2 -> {
                        val context = scope as Context
                        // Yields the downloaded APK only when a file exists and its SHA-256
                        // matches the expected hash from the captured VersionInfo. If there is no
                        // file or the hash differs, it yields null.
                        val apk = ApkDownloads.downloadedApk(context)
                        if (apk != null) {
                            val expectedSha256 = (captured as VersionInfo).apkSha256
                            val current = ApkDownloads.downloadedApk(context)
                            if (current != null && ApkDownloads.matchesSha256(current, expectedSha256)) apk else null
                        } else {
                            null
                        }
                    }
                    3 -> {
                        val context = scope as Context
                        // Asks the user to retry, then sets the captured Boolean state back to
                        // false.
                        Toast.makeText(context, "Still signing in. Try saving again in a moment.", Toast.LENGTH_LONG).show()
                        (captured as MutableState<Boolean>).value = false
                        Unit
                    }
                    4 -> {
                        val state = scope as K1.X
                        val reference = captured as K1.c_2
                        // True only when the receiver is a K1.c_2 whose a is at most the captured
                        // one's. For example, a of 3 against 5 gives true, and 5 against 3 gives
                        // false.
                        state is K1.c_2 && state.a <= reference.a
                    }
                    5 -> {
                        val coroutineScope = scope as CoroutineScope
                        val holder = captured as R.j_2
                        // The old job is taken out first, so the slot is null when the new job is
                        // offered below.
                        val previous = holder.b.getAndSet(null) as Job?
                        val jobs = holder.b
                        // The new job's only work is to cancel the previous job and wait until it
                        // has finished.
                        val next = coroutineScope.launch {
                            previous?.cancelAndJoin()
                        }
                        // Publishes the new job; gives up when another job was published first.
                        while (true) {
                            if (jobs.compareAndSet(null, next)) return true
                            // If the compare-and-set failed but the slot reads null again, the
                            // loop tries once more.
                            if (jobs.get() != null) return false
                        }
                        @Suppress("UNREACHABLE_CODE")
                        false
                    }
                    6 -> {
                        val lifecycleScope = captured as LifecycleCoroutineScopeImpl
                        val coroutineScope = scope as CoroutineScope
                        val lifecycle = lifecycleScope.lifecycle
                        // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED and so
                        // on, so only a DESTROYED lifecycle cancels the scope. Any other state
                        // registers the lifecycle scope as an observer.
                        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                            lifecycle.addObserver(lifecycleScope)
                        } else {
                            coroutineScope.coroutineContext.cancel()
                        }
                        Unit
                    }
                    7 -> {
                        // Stores the URI as its string form under UriKeys.URI in the preferences
                        // being edited.
                        val uri = captured as Uri
                        (scope as MutablePreferences)[UriKeys.URI] = uri.toString()
                        Unit
                    }
                    8 -> {
                        val context = scope as Context
                        val uri = captured as Uri
                        // Every pick is copied to the same cache path and overwrites any earlier
                        // copy. The result of mkdirs is ignored because it is false when the
                        // directory already exists.
                        val dir = File(context.cacheDir, "backup_restore")
                        dir.mkdirs()
                        val target = File(dir, "picked.bwbak")
                        // A null stream from the content resolver becomes an IOException with a
                        // message the user can read.
                        val input = context.contentResolver.openInputStream(uri)
                            ?: throw IOException("That file could not be opened.")
                        input.use { source -> FileOutputStream(target).buffered().use { out -> source.copyTo(out) } }
                        target
                    }
                    9 -> {
                        // Writes all seven fields of the record into the preferences being edited,
                        // each under its own key.
                        val preferences = scope as MutablePreferences
                        val record = captured as StoredRecord
                        preferences[StoredRecordKeys.TEXT] = record.text
                        preferences[StoredRecordKeys.FIRST_NUMBER] = record.firstNumber
                        preferences[StoredRecordKeys.DETAIL] = record.detail
                        preferences[StoredRecordKeys.THIRD_NUMBER] = record.thirdNumber
                        preferences[StoredRecordKeys.FOURTH_NUMBER] = record.fourthNumber
                        preferences[StoredRecordKeys.SECOND_NUMBER] = record.secondNumber
                        preferences[StoredRecordKeys.FIFTH_NUMBER] = record.fifthNumber
                        Unit
                    }
                    10 -> {
                        val coroutineScope = scope as CoroutineScope
                        // The caller's context must hold a dispatcher, because !! throws when
                        // there is none.
                        val interceptor = coroutineScope.coroutineContext[ContinuationInterceptor]!!
                        val block = captured as suspend CoroutineScope.() -> Any?
                        val deferred = CompletableDeferred<Any?>()
                        // UNDISPATCHED starts the block at once on the current thread and runs it
                        // until its first suspension. deferred then captures the block's result or
                        // its exception.
                        GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
                            deferred.completeWith(runCatching { block() })
                        }
                        // Blocks on the caller's dispatcher until the block completes, retrying after interrupts.
                        while (!deferred.isCompleted) {
                            try {
                                // runBlocking on the same interceptor blocks this thread until
                                // deferred completes, then returns its value or rethrows its
                                // exception. An interrupt restarts the wait while the deferred is
                                // still pending.
                                return runBlocking(interceptor) { deferred.await() }
                            } catch (e: InterruptedException) {
                                continue
                            }
                        }
                        deferred.getCompleted()
                    }
                    11 -> {
                        // Index 11 and any unknown index both pass the raw SQLite connection to
                        // the captured function and return its result.
                        val connection = (scope as RawConnectionAccessor).rawConnection
                        (captured as (SQLiteConnection) -> Any?).invoke(connection)
                    }
                    else -> {
                        val connection = (scope as RawConnectionAccessor).rawConnection
                        (captured as (SQLiteConnection) -> Any?).invoke(connection)
                    }
                }
  }
}
