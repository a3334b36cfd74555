/*
 * Dispatches a single suspend entry point to one of many unrelated tasks, picking the task by an
 * integer id and casting one untyped target to the type that task needs. Callers build an instance
 * with a target and an id, then invoke it with a coroutine scope, but the scope argument is never
 * read. Most branches run for their side effects and end at the shared Unit return, while a few
 * return a value directly from the branch. Any id outside the listed cases falls through to
 * running a CoroutineWorker. A target of the wrong type fails with ClassCastException when
 * invoked, not at construction.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.dbmigration

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.room.RoomTask
import androidx.work.CoroutineWorker
import animation.FrameCallback
import session.ScrollController
import app.auth.AuthRepository
import app.backup2.BackupStore
import app.backup2.DatabaseBackupManager
import app.backup2.UpdatePreferences
import app.data.AppDatabaseAccess
import app.flows.FlowCollectorAdapter
import app.logging.AppLogger
import app.migration.DataMigration
import app.migration.StatusPredicate
import app.navigation.AppUtils
import app.runtime.AnimationOwner
import app.runtime.FlowSource
import app.update.DatabaseCleanupTask
import blocks.ScopedTaskBlock
import channels.ChannelWrapper
import collectors.StateFlowCollector
import collectors.TripleCollector
import com.ellevel.app.backup.ScheduledBackupWorker
import com.example.ellevel.MainActivity
import flows.FlowHolder
import frames.FrameTimeAdapter
import io.github.jan.supabase.auth.auth
import java.io.File
import jobs.runForOwner
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.take
import latest.LatestCollector
import latest.LatestSourceHolder
import mappers.MapLatestMapper
import pointer.PointerInputHolder
import results.ResultHolder
import runner.ScopedTaskRunner
import runners.MigrationRunner
import scrolling.AnimationUtils
import scrolling.ChannelConsumer
import ui.ChannelCloser
import ui.ChannelHolder
import ui.ChannelOwner
import ui.DelayedAction
import ui.ProgressTracker
import ui.SizedElement

/** Runs one of several suspend blocks, chosen by [taskId], against [target]. */
class BackgroundTaskLambda(
    private val target: Any?,
    private val taskId: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Wraps a plain suspend block under id 6, so invoking the instance simply calls the block and
     * returns Unit.
     */
    constructor(block: suspend () -> Unit) : this(block, 6)

    /**
     * The id is fixed at construction, so each instance always runs the same branch; only branches
     * 12, 15 and 21 return something other than Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (taskId) {
            // Animates the state back to 0 with a spring of stiffness 400 that counts as settled
            // once within 0.5 of the target.
            0 -> (target as PushOutboxEntryContinuation).animationState.animateTo(
                0f,
                spring(stiffness = 400f, visibilityThreshold = 0.5f),
                true
            )

            1 -> coroutineScope(ScopedTaskBlock(target as ScopedTaskRunner, null, 5))

            2 -> {
                val collector = target as StateFlowCollector
                val results = ResultHolder()
                // A new ResultHolder is made on every invocation, so whatever the adapter
                // accumulates does not carry over between runs.
                collector.source.flow().collect(FlowCollectorAdapter(1, results, collector))
            }

            3 -> {
                val holder = target as PointerInputHolder
                with(holder.handler) { holder.invoke() }
            }

            // Collects only the first two emissions, discarding their values; a flow that emits
            // fewer than two keeps this suspended until it completes.
            4 -> (target as FlowHolder).flow.take(2).collect()

            5 -> {
                val holder = target as LatestSourceHolder
                snapshotFlow(StateReader(11, holder))
                    .mapLatest(MapLatestMapper(holder, null, 12))
                    .collect(LatestCollector(holder))
            }

            6 -> @Suppress("UNCHECKED_CAST") (target as suspend () -> Unit)()
            7 -> (target as AnimationOwner).animatable.animateTo(0f)
            8 -> @Suppress("UNCHECKED_CAST") (target as Animatable<Float, AnimationVector1D>).animateTo(0f)
            9 -> {
                val flowSource = target as FlowSource
                val latest = Ref.ObjectRef<Any?>()
                // This follows the same pattern as case 2, but here the adapter keeps its state in
                // a fresh Ref created on each run.
                flowSource.source.flow().collect(FlowCollectorAdapter(4, latest, flowSource))
            }

            10 -> (target as DataMigration)()
            11 -> (target as RoomTask).run()
            // Suspends until the deferred completes and returns its value; if the deferred
            // completed exceptionally, the exception is rethrown here.
            12 -> return (target as CompletableDeferred<*>).await()
            13 -> (target as MigrationRunner).run()

            14 -> {
                val context: Context = target as MainActivity
                // The cleanup runs only when the preferences report a fresh upgrade, whereas the
                // pruning and rescheduling below run on every invocation.
                if (UpdatePreferences.isJustUpgraded(context)) {
                    BackupStore.prepare(context)
                    AppUtils.withDatabase(
                        AppDatabaseAccess.get(context),
                        DatabaseCleanupTask(false, null, 2)
                    )
                    AppLogger.log("update", "Post-upgrade cleanup complete")
                }
                val dir = File(context.filesDir, "db_backups")
                // The time is captured once so every snapshot is judged against the same instant.
                // For example, a snapshot taken four days earlier is 345,600,000 ms old and is
                // deleted, while one exactly at the limit is kept because the test is strictly
                // greater.
                val now = System.currentTimeMillis()
                // Snapshots older than three days are removed.
                DatabaseBackupManager.listPreMigrationSnapshots(context, dir)
                    .filter { now - it.takenAtMillis > 259_200_000L }
                    .forEach { snapshot ->
                        if (snapshot.file.delete()) {
                            // Only successful deletes are logged; a file that cannot be deleted is
                            // skipped silently and remains for the next run.
                            Log.d("DatabaseBackupManager", "Removed expired snapshot: " + snapshot.file.name)
                        }
                    }
                // listFiles returns null when the directory is missing or unreadable, and in that
                // case the legacy sweep is skipped entirely.
                dir.listFiles()
                    ?.filter { it.isDirectory && it.name.startsWith("pre_migration_v") }
                    ?.forEach { legacy ->
                        legacy.deleteRecursively()
                        Log.d("DatabaseBackupManager", "Removed legacy byte-image backup: " + legacy.name)
                    }
                ScheduledBackupWorker.updateSchedule(context)
            }

            // Suspends until the session status flow emits a value the predicate accepts, then
            // returns that status.
            15 -> return (target as AuthRepository).supabase.auth.sessionStatus
                .first(StatusPredicate(2, null, 6))

            16 -> (target as ScrollController).advance()

            17 -> {
                val action = target as DelayedAction
                // If the coroutine is cancelled during this timeout, the callback is never
                // reached; a null onLongClick makes the branch a plain wait.
                delay(action.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
                action.onLongClick?.invoke()
            }

            18 -> {
                val tracker = target as ProgressTracker
                val first = Ref.ObjectRef<Any?>()
                val second = Ref.ObjectRef<Any?>()
                val third = Ref.ObjectRef<Any?>()
                // The three refs are created per run and handed to the collector so it can keep
                // state across emissions.
                tracker.source.flow().collect(TripleCollector(first, second, third, tracker, 2))
            }

            19 -> runForOwner(target as ChannelOwner, null)

            // Waits for each signal and, while something is pending, closes it on the next frame.
            20 -> {
                val holder = target as ChannelHolder
                // The first receive waits for an initial signal before the loop starts.
                holder.channel?.receive()
                // The loop has no exit of its own; it ends only on cancellation or when receive
                // throws, as it does on a closed channel.
                while (true) {
                    if (holder.closeable != null) {
                        coroutineContext.monotonicFrameClock.withFrameNanos(
                            FrameTimeAdapter(1, FrameCallback(19))
                        )
                        // The closeable is read again after the frame because it may have changed
                        // while waiting.
                        holder.closeable?.let { (it as ChannelCloser).close() }
                    }
                    holder.channel?.receive()
                }
            }

            // coroutineScope returns only after the consumer and any children it starts have
            // finished, and yields the consumer's result.
            21 -> return coroutineScope(
                ChannelConsumer((target as ChannelWrapper).channel as Channel<*>, null)
            )

            22 -> {
                val element = target as SizedElement
                // Animates by 70% of the element's current size, so a size of 1000 moves it by
                // 700, using a default spring.
                AnimationUtils.animateBy(element, element.metrics.size() * 0.7f, spring())
            }

            else -> {
                // Any unmatched id lands here: the worker's doWork runs, and its future is
                // completed with the result or with the thrown exception, so a failure reaches the
                // future instead of the caller.
                val worker = target as CoroutineWorker
                val future = worker.future
                try {
                    future.set(worker.doWork())
                } catch (t: Throwable) {
                    future.setException(t)
                }
            }
        }
        return Unit
    }
}
