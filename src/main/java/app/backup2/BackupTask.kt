/*
 * Bundles unrelated callbacks into one function object. invoke switches on kind and casts receiver
 * and argument to the types that branch expects, so a mismatched pair fails with
 * ClassCastException at call time. Kind 0 checks whether a database snapshot still opens and
 * migrates under the current schema, using a scratch probe file that DatabaseBackupManager helps
 * clean up. Kind 9 searches a composition's slot table for an object. The other kinds forward to
 * another call, send to a channel, launch a coroutine or update state, and any kind outside 0–18
 * runs the final branch.
 */
package app.backup2

import D.a0_2
import O0.f0_2
import android.content.Context
import android.util.Log
import androidx.sqlite.db.D
import app.dashboard2.DashTile
import app.sync.AuthLinkHandler
import app.sync.EmailChangeAction
import c0.H0_2
import c0.X
import c0.z0_2
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.http.g
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.u0_2
import room.AppDatabase
import room.customer.CustomerLocationEntity
import ui.listitem.ListItemOption
import ui.listitem.ListItemState

/** Callback whose behaviour is selected by [kind]. */
class BackupTask(val kind: Int, val receiver: Any?, val argument: Any?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Checks that a snapshot can still be opened by the current schema.
            val context = receiver as Context
            val sourceFile = argument as File
            val probePath = context.getDatabasePath("restore_probe.db")
            val probeDir = probePath.parentFile
            // Clears leftovers of an earlier probe so the copy starts from an empty target.
            DatabaseBackupManager.deleteDatabaseFiles(probePath, probeDir)
            try {
                // The database opened below is this probe copy, not sourceFile.
                t4.j_2.Z(sourceFile, probePath)
                val probe = AppDatabase.buildAt(context, "restore_probe.db")
                try {
                    // Opening the database runs its migrations.
                    probe.openHelper.D().version
                } finally {
                    // Close errors are swallowed so that a snapshot which opened fine is not
                    // turned into false by the outer catch.
                    runCatching { probe.close() }
                }
                true
            } catch (t: Throwable) {
                Log.i("DatabaseBackupManager", "Snapshot is not forward-migratable: ${t.message}")
                false
            } finally {
                // Runs on success and failure alike, so no probe files remain.
                DatabaseBackupManager.deleteDatabaseFiles(probePath, probeDir)
            }
        }
        1 -> OkHttpEngineKt.a(receiver as kotlin.coroutines.CoroutineContext, argument as OutgoingContent)
        2 -> Url.g(receiver as List<*>, argument as Url)
        3 -> (receiver as WebSocketExtensionFactory<Any, *>).install(argument as (Any) -> Unit)
        4 -> kotlinx.serialization.h_2.c(receiver as String, argument as kotlinx.serialization.h_2)
        5 -> kotlinx.serialization.internal.G_2.a(receiver as kotlinx.serialization.internal.G_2, argument as String)
        6 -> u0_2.b(receiver as String, argument as u0_2)
        7 -> kotlinx.serialization.json.internal.K_2.a(receiver as SerialDescriptor, argument as kotlinx.serialization.json.c_2)
        8 -> kotlinx.serialization.json.internal.K_2.b(receiver as SerialDescriptor, argument as kotlinx.serialization.json.w_2)
        9 -> {
            // Finds the group, or the slot within a group, that holds [argument].
            val composition = (receiver as p0.d_2).e
            val table = composition.c
            val reader = table.l()
            var location: p0.i? = null
            try {
                // Groups are scanned in order, and within a group the node is checked before its
                // slots, so the first match in that order wins. A match is either the object
                // itself or a z0_2 whose a field is that object.
                var group = 0
                search@ while (group < table.h) {
                    if (reader.l(group)) {
                        val node = reader.n(group)
                        if (node === argument || (node as? z0_2)?.a === argument) {
                            location = p0.i(group, null)
                            break@search
                        }
                    }
                    val groups = reader.b
                    val slotStart = H0_2.c(groups, group)
                    val next = group + 1
                    // A group's slots run from its own start to the next group's start, which is
                    // read from the next group's fifth int. The last group ends at reader.e
                    // instead. Example: slotStart 10 and groups[next*5+4] = 14 give 4 slots.
                    val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                    for (slot in 0 until slotCount) {
                        val value = reader.h(group, slot)
                        if (value === argument || (value as? z0_2)?.a === argument) {
                            location = p0.i(group, slot)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // The reader is closed even when the search exits early or throws.
                reader.c()
            }
            // A second reader builds the path for the found location; no match gives an empty
            // list.
            val sources = if (location != null) {
                val pathReader = table.l()
                val path = try {
                    Y1.o_2.j0(pathReader, location.a, location.b)
                } finally {
                    pathReader.c()
                }
                i4.o_2.L0(path, composition.I())
            } else {
                emptyList()
            }
            p0.a_2(sources)
        }
        10 -> {
            (receiver as Channel<Any?>).trySend(argument)
            Unit
        }
        11 -> {
            val context = receiver as Context
            val action = argument as EmailChangeAction
            // Returns Unit right away; the launched work runs later on AuthLinkHandler's scope.
            AuthLinkHandler.scope.launch(
                block = androidx.room.G_2(context, action, null, 11) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }
        12 -> {
            val context = receiver as Context
            val state = argument as X<Boolean>
            state.value = !state.value
            // Y1.o_2.u is called only when the toggle has just set the state to false.
            if (!state.value) {
                Y1.o_2.u(context)
            }
            Unit
        }
        13 -> {
            val node = receiver as u.o_2
            val scope = argument as Q0.I_2
            node.C = node.x.a(scope.e.d(), scope.layoutDirection, scope)
            Unit
        }
        14 -> {
            (receiver as kotlin.jvm.internal.G_2<Any?>).e = Q0.k_2.h(argument as u.M_2, f0_2.a)
            Unit
        }
        // Forwards only the location's id, not the entity.
        15 -> (receiver as (Any?) -> Unit).invoke((argument as CustomerLocationEntity).id)
        16 -> {
            val tile = receiver as DashTile
            val onClick = argument as () -> Unit
            if (tile.id == "schedule") {
            }
            // The field is set before onClick runs, so anything the click triggers already sees
            // it.
            if (tile.id == "needsYou") {
                Y1.o_2.e = "Owed"
            }
            onClick()
        }
        17 -> {
            val scope = receiver as CoroutineScope
            val state = argument as u.y0_2
            scope.launch(block = a0_2(state, null, 22) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        18 -> (receiver as (Any?) -> Unit).invoke((argument as ListItemOption).value)
        else -> {
            // Reached by every kind not matched above; selects index 0 before calling onDone.
            val controls = receiver as ListItemState
            val onDone = argument as () -> Unit
            controls.selection.select(0)
            onDone()
        }
    }
}
