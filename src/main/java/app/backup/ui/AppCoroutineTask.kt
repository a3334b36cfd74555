/*
 * Runs one of several coroutine bodies, chosen by `kind`, from a single suspend function object
 * that carries its arguments in seven untyped slots. Each secondary constructor puts its arguments
 * into those slots in a fixed order, and the matching branch of `invoke` casts them back, so a
 * slot's position in a constructor must agree with the cast used in its branch. The `receiver`
 * argument has a different role per branch: a `FlowCollector` for kinds 3 and 6, a
 * `CoroutineScope` for kind 8, and unused elsewhere. Most branches report back by writing
 * `MutableState` objects or calling a callback once their suspending work has finished.
 */
package app.backup.ui

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.work.SchedulerHelper
import app.auth.offline.EncryptedPrefs
import app.auth.offline.OfflineIdentity
import app.auth.offline.OfflineIdentityManager
import app.cascade.DeletePlan
import app.cascade.SyncCascade
import app.logging.AppLogger
import app.navigation.Destination
import app.navigation.EnrichFlowBlock
import shared.NavOptionsBlock
import app.ui.screens.TaskLambda
import app.navigation.AppUtils
import navigation.NavController
import app.runtime.SheetState
import app.data.AppDatabaseAccess
import app.runtime.KeyMode
import app.supabase.SupabaseHolder
import app.tasks.DeletePlanTask
import app.ui.EnrichmentStatusPoller
import app.sync.AccountScreen
import io.github.jan.supabase.auth.auth
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.toJavaInstant
import room.AppDatabase
import sync2.SyncEngine

/**
 * Coroutine body for the app's background tasks, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
internal class AppCoroutineTask(
    private val input: Any?,
    private val callback: Any?,
    private val source: Any?,
    private val context: Any?,
    private val first: Any?,
    private val second: Any?,
    private val sink: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

  /**
   * Kind 1: sheetState goes to input, key to callback, destination to source, and navController to
   * sink.
   */
  constructor(
      sheetState: SheetState,
      context: Context,
      key: String,
      destination: Destination,
      navController: NavController,
      first: MutableState<Boolean>,
      second: MutableState<String>,
  ) : this(sheetState, key, destination, context, first, second, navController, 1)

  /**
   * Kind 3: resolver goes to source, uri to first, observer to second, and channel to sink.
   */
  constructor(
      resolver: ContentResolver,
      uri: Uri,
      observer: ContentObserver,
      channel: Channel<*>,
      context: Context,
  ) : this(null, null, resolver, context, uri, observer, channel, 3)

  /**
   * Kind 2: onDone goes to callback, uri to source, granted to first, proceed to second, and error
   * to sink.
   */
  constructor(
      context: Context,
      uri: Uri,
      onDone: () -> Unit,
      granted: MutableState<Boolean>,
      proceed: MutableState<Boolean>,
      error: MutableState<String?>,
  ) : this(null, onDone, uri, context, granted, proceed, error, 2)

  /**
   * Kind 8: password goes to callback, identity to source, onSignedIn to first, database to
   * second, and syncEngine to sink.
   */
  constructor(
      context: Context,
      password: String,
      identity: OfflineIdentity,
      onSignedIn: (String) -> Unit,
      database: AppDatabase,
      syncEngine: SyncEngine,
  ) : this(null, password, identity, context, onSignedIn, database, syncEngine, 8)

  /**
   * Kind 7: cascade goes to input, the two ids to callback and source, plan to context, and failed
   * to sink.
   */
  constructor(
      failed: MutableState<Boolean>,
      cascade: SyncCascade,
      firstId: String,
      secondId: String,
      plan: MutableState<DeletePlan?>,
  ) : this(cascade, firstId, secondId, plan, null, null, failed, 7)

  /**
   * Kind 9, which is handled by the else branch: key goes to input, database to callback,
   * createdAtMillis to source, isEmpty to context, and done to sink.
   */
  constructor(
      key: String,
      database: AppDatabase,
      done: MutableState<Boolean>,
      createdAtMillis: MutableState<Long?>,
      isEmpty: MutableState<Boolean>,
  ) : this(key, database, createdAtMillis, isEmpty, null, null, done, 9)

  constructor(block: () -> Any?) : this(null, block, null, null, null, null, null, 6)

  override suspend fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        val key = input as ByteArray
        // The states below change only after this IO work returns; if it throws, no state is
        // written and the callback is not called.
        withContext(Dispatchers.IO) { RecoveryKeyTask(RecoveryKeyTask.RecoveryKeyMode, source as KeyMode, context as Context, key).run(this) }
        (first as MutableState<ByteArray?>).value = key
        (second as MutableState<Boolean>).value = true
        (sink as MutableState<Boolean>).value = false
        (callback as () -> Unit)()
        return Unit
      }
      1 -> {
        val destination = source as Destination
        (input as SheetState).hide()
        val ctx = context as Context
        val route = destination.route
        val key = stringPreferencesKey(callback as String)
        // The route is stored under the key built from the callback string, and the state resets
        // and navigation happen only after this edit completes.
        AppDatabaseAccess.preferences(ctx).edit(EnrichFlowBlock(key, route))
        (first as MutableState<Boolean>).value = false
        (second as MutableState<String>).value = ""
        // The payload is assigned before navigate is called.
        EnrichmentStatusPoller.payload = destination.payload
        val navController = sink as NavController
        navController.navigate(destination.route, NavOptionsBlock(0))
        return Unit
      }
      2 -> {
        val ctx = context as Context
        val src = source as Uri
        // Both the permission grant and the stored edit sit inside runCatching, so a failure in
        // either one reports the error and leaves the granted state unchanged.
        val result = runCatching {
          ctx.contentResolver.takePersistableUriPermission(
              src,
              android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or
                  android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
          )
          AppDatabaseAccess.preferences(ctx).edit { TaskLambda(7, src).invoke(it) }
        }
        if (result.isSuccess) {
          (first as MutableState<Boolean>).value = true
          // The callback runs only if the proceed flag was already true when the grant succeeded.
          if ((second as MutableState<Boolean>).value) {
            (callback as () -> Unit)()
          }
        }
        val err = result.exceptionOrNull()
        if (err != null) {
          (sink as MutableState<String?>).value = "Could not use that folder: ${err.message}"
        }
        return Unit
      }
      3 -> {
        // Emits the animator duration scale each time the observer signals a change
        val collector = receiver as FlowCollector<Float>
        val cr = source as ContentResolver
        val observer = second as ContentObserver
        // Passing false means only changes to this exact URI notify the observer, not changes to
        // its descendants.
        cr.registerContentObserver(first as Uri, false, observer)
        try {
          // Each element received from the channel triggers one fresh read, so nothing is emitted
          // before the first signal; the default is 1f when the setting is absent.
          for (ignored in (sink as Channel<*>)) {
            collector.emit(
                Settings.Global.getFloat(
                    (context as Context).contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                ),
            )
          }
        } finally {
          // The finally block unregisters the observer on every exit, whether collection is
          // cancelled or the channel is closed.
          cr.unregisterContentObserver(observer)
        }
        return Unit
      }
      4 -> {
        val interceptor = input as R2.g_2
        val fetchResult = (callback as Ref.ObjectRef<*>).element as Q2.n_2
        val components = (source as Ref.ObjectRef<*>).element as M2.c_2
        val request = context as W2.i
        val options = (second as Ref.ObjectRef<*>).element as W2.m_2
        val eventListener = sink as M2.d_2
        // The callee either returns its value directly or returns the suspension marker and later
        // resumes the continuation; `first` is passed through without a cast.
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          R2.g_2.a(interceptor, fetchResult, components, request, first, options, eventListener, continuation)
        }
      }
      5 -> {
        val interceptor = input as R2.g_2
        val request = callback as W2.i
        val options = context as W2.m_2
        val eventListener = first as M2.d_2
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          R2.g_2.b(interceptor, request, source, options, eventListener, continuation)
        } as R2.a_2
        val callbacks = interceptor.b
        // Under the lock, the object from callbacks.e causes `callbacks` to be registered at most
        // once, because h is set before registration and checked first; a null object calls
        // callbacks.b() instead.
        synchronized(callbacks) {
          val imageLoader = callbacks.e.get() as M2.h_2?
          if (imageLoader != null) {
            if (callbacks.h == null) {
              val application = imageLoader.a
              callbacks.h = application
              application.registerComponentCallbacks(callbacks)
            }
          } else {
            callbacks.b()
          }
        }
        // Writes the decoded bitmap to the memory cache when the request allows it
        val cacheKey = second as U2.a_2?
        var cached = false
        // Nothing is written to the memory cache unless request.n.h is true, a cache and a key
        // both exist, and the result is a BitmapDrawable.
        if (request.n.h) {
          val memoryCache = (interceptor.d.h as M2.h_2).c.value as U2.c_2?
          if (memoryCache != null && cacheKey != null) {
            val bitmap = (result.a as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
              val extras = LinkedHashMap<String, Any>()
              // result.b is stored under the is_sampled key, and the disk cache key is added only
              // when result.d is non-null.
              extras["coil#is_sampled"] = result.b
              val diskCacheKey = result.d
              if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
              }
              memoryCache.a.e(U2.a_2(cacheKey.e, X5.l_2.W(cacheKey.h)), bitmap, X5.l_2.W(extras))
              cached = true
            }
          }
        }
        val chain = sink as R2.i?
        return W2.p_2(
            result.a,
            request,
            result.c,
            if (cached) cacheKey else null,
            result.d,
            result.b,
            chain != null && chain.g,
        )
      }
      6 -> {
        // Emits the block's value, then again whenever a state object it read is changed
        val collector = receiver as FlowCollector<Any?>
        val block = callback as () -> Any?
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // An unlimited channel lets trySend from the apply observer always succeed, so no applied
        // change set is dropped.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val unregisterApplyObserver =
            Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
        try {
          // dispose runs in finally so the snapshot is released even when block throws.
          var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
              enter(block)
            } finally {
              dispose()
            }
          }
          collector.emit(lastValue)
          while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()
            // Queued change sets are drained before re-running. For example, if two applies are
            // queued, the first touching unrelated state and the second touching a read object,
            // found becomes true and block runs once.
            do {
              found = found || readSet.any { it in changedObjects }
              changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            } while (true)
            if (found) {
              // The set is cleared so that it holds only the reads of the newest run.
              readSet.clear()
              val newValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                  enter(block)
                } finally {
                  dispose()
                }
              }
              // Values are compared with equals, so a recomputed value equal to the last one is
              // not emitted.
              if (newValue != lastValue) {
                lastValue = newValue
                collector.emit(newValue)
              }
            }
          }
        } finally {
          // The loop never ends normally; this disposal runs when the collector is cancelled.
          unregisterApplyObserver.dispose()
        }
      }
      7 -> {
        val loading = sink as MutableState<Boolean>
        // The flag is reset before the IO work and set to true only when that work throws, in
        // which case the plan state receives null.
        loading.value = false
        val planState = context as MutableState<DeletePlan?>
        var result: DeletePlan? = null
        try {
          result = withContext(
              Dispatchers.IO,
              DeletePlanTask(input as SyncCascade, callback as String, source as String),
          )
        } catch (e: Exception) {
          loading.value = true
        }
        planState.value = result
        return Unit
      }
      8 -> {
        val scope = receiver as CoroutineScope
        val result = source as OfflineIdentity
        AppLogger.log("auth", "Signed in offline")
        val ctx = context as Context
        val pw = callback as String
        OfflineIdentityManager.pendingPassword = pw
        OfflineIdentityManager.enableOfflineMode()
        // runCatching ignores failures to open or commit the encrypted prefs, so sign-in continues
        // even when offline_mode is not saved.
        runCatching {
          EncryptedPrefs
              .open(ctx, "bw_offline_identity")
              .edit()
              .putBoolean("offline_mode", true)
              .commit()
        }
        SchedulerHelper.schedule(ctx)
        // The sync job is launched and not awaited, so cancel and the sign-in callback run
        // without waiting for it.
        scope.launch(
            Dispatchers.IO,
            block = OfflineSyncTask(ctx, second as AppDatabase, sink as SyncEngine, result),
        )
        SchedulerHelper.cancel(ctx, result.userId)
        (first as (String) -> Unit)(result.userId)
        return Unit
      }
      else -> {
        val signOutInProgress = sink as MutableState<Boolean>
        // If the key is already in progress, every step is skipped except setting the flag.
        if (AccountScreen.syncedAccounts.containsKey(input as String)) {
          signOutInProgress.value = true
          return Unit
        }
        val createdAtMillis = source
        val setCreatedAtMillis = createdAtMillis as MutableState<Long?>
        val parsed = runCatching {
          // A missing session, user or createdAt gives null, and runCatching turns any other
          // failure into null as well.
          SupabaseHolder.client.auth.currentSessionOrNull()?.user?.createdAt?.let { ts ->
            val instant = ts.toJavaInstant()
            try {
              instant.toEpochMilli()
            } catch (e: ArithmeticException) {
              // toEpochMilli throws when the instant does not fit in a Long of milliseconds; such
              // a far-future instant becomes Long.MAX_VALUE and a far-past one becomes
              // Long.MIN_VALUE.
              if (instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
            }
          }
        }
          .getOrNull()
        setCreatedAtMillis.value = parsed
        val isEmpty = context as MutableState<Boolean>
        isEmpty.value = try {
          // The state is true only when the query returns null; any Throwable from it gives false.
          withContext(Dispatchers.IO, DatabaseQueryTask(callback as AppDatabase)) == null
        } catch (e: Throwable) {
          false
        }
        // This flag ends up true on both the early-return path and the full path.
        signOutInProgress.value = true
        return Unit
      }
    }
  }
}
