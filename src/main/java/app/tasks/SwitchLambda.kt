/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class. The kind fixed at
 * construction picks a branch of invoke, payload holds the captured value, and the call argument
 * p1 is cast to whatever that branch expects. Most branches forward to a helper elsewhere. A few
 * do the work inline: formatting edit commands, binding values in a loop, writing a database copy
 * with VACUUM INTO, and rendering self-references in collection strings. A cast that does not fit
 * the chosen kind throws ClassCastException at call time.
 */
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package app.tasks

import Z.G4_2
import Z.O0_2
import c0.s0_2
import c0.v0_2
import librarylambdas.RestRequestExecutor
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import librarylambdas.BucketApiImpl
import librarylambdas.BucketListFilter
import io.github.jan.supabase.storage.ImageTransformation
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.resumable.ResumableCacheEntry
import librarylambdas.ResumableClientImpl
import librarylambdas.HttpClient
import librarylambdas.HttpClientConfig
import librarylambdas.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import librarylambdas.OkHttpEngine
import librarylambdas.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import librarylambdas.CodecsKt
import librarylambdas.PingPongKt
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import librarylambdas.FutureKt
import kotlinx.serialization.internal.u0_2
import net.zetetic.database.sqlcipher.SQLiteDatabase
import androidx.room.createOpenHelper
import g1.a_4
import g1.b
import g1.h
import F4.a
import F4.b
import kotlin.jvm.internal.a
import m2.b
import m2.d
import m2.e
import m2.f
import m2.x
import o0.f

class SwitchLambda(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Fixes kind 10, so the given command becomes the payload that case 10 compares each command
     * against by identity.
     */
    constructor(gseArg: g1.g_2, switchView: G2.v_2) : this(10, gseArg)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val gseArg = payload as G4_2
                return D.H_2(10, gseArg)
            }
            1 -> { val initializeFn = payload as G2.s_2
                return initializeFn.call()
            }
            2 -> { val cachedEntity = payload as androidx.room.A_2; val entity = p1 as n2.a_2
                cachedEntity.g = entity
                return Unit
            }
            3 -> { val initFunc = payload as androidx.room.F_2; val callback = p1 as androidx.room.b_2
                return initFunc.createOpenHelper(callback)
            }
            4 -> { val binder = payload as SwitchLambda; val db = p1 as m2.c_2
                // Wraps the raw argument in androidx.room.a_2 before handing it to the nested
                // SwitchLambda, so the nested lambda's own kind must accept that type.
                binder.invoke(androidx.room.a_2(db))
                return Unit
            }
            5 -> { val migration = payload as androidx.room.M_2; val conn = p1 as m2.c_2
                val tupleCount = migration.n
                // Indices run from 1 to n inclusive, so slot 0 of the arrays m, i, j, k and l is
                // never read, and an n of 0 or less binds nothing.
                if (1 <= tupleCount) {
                    for (it in 1..tupleCount) {
                        val colType = migration.m[it]
                        // The code in m picks which array and which conn call supply index it, and
                        // a code outside 1 to 5 leaves that index untouched. Codes 4 and 5 throw
                        // IllegalArgumentException through requireNotNull when their slot is null.
                        when (colType) {
                            1 -> conn.f(it)
                            2 -> conn.b(migration.i[it], it)
                            3 -> conn.e(migration.j[it], it)
                            4 -> conn.x(it, requireNotNull(migration.k[it]))
                            5 -> conn.d(requireNotNull(migration.l[it]), it)
                        }
                    }
                }
                return Unit
            }
            6 -> { val flow = payload as c0.x_2; val collector = p1
                flow.z(collector)
                return Unit
            }
            7 -> { val mulFn = payload as v0_2; val lastCompiledJob = p1 as Throwable
                val message = CancellationException("Recomposer effect job completed", lastCompiledJob)
                val completionHooks = mulFn.c
                // Every state change happens while holding the lock on mulFn.c, so code that takes
                // the same lock sees d, r, e and u change together.
                synchronized(completionHooks) {
                    val clock = mulFn.d
                    // With a live d, the state becomes ShuttingDown, d is cancelled with the
                    // wrapping exception, r is cleared and the O0_2 hook runs once d completes.
                    // Without one, the exception is kept in e and the state goes straight to
                    // ShutDown.
                    if (clock != null) {
                        mulFn.u.value = s0_2.ShuttingDown
                        clock.cancel(message)
                        mulFn.r = null
                        clock.invokeOnCompletion(O0_2(12, mulFn, lastCompiledJob))
                    } else {
                        mulFn.e = message
                        mulFn.u.value = s0_2.ShutDown
                    }
                }
                return Unit
            }
            8 -> { val eventHandler = payload as p.I_2; val cursor = p1
                if (cursor is o0.z_2) {
                    cursor.f(4)
                }
                eventHandler.a(cursor)
                return Unit
            }
            9 -> { val transformFn = payload as f1.j_2; val c0 = p1 as f1.C_2
                val previousText = c0.b
                val previousCursor = c0.c
                val composition = c0.d
                val cursorTransition = c0.e
                // Builds a fresh f1.C_2 that copies fields b to e from the argument but puts null
                // first, then returns the value of what the transform gives back.
                val updated = transformFn.a(f1.C_2(null, previousText, previousCursor, composition, cursorTransition))
                return updated.value
            }
            10 -> { val command = payload as g1.g_2; val vararg = p1 as g1.g_2
                // Both prefixes are three characters wide, so the lines stay aligned. Only the
                // command that is the same object as the payload gets the arrow, for example " >
                // DeleteAllCommand()".
                val prefix = if (command === vararg) " > " else "   "
                // The two text commands show only the text length, not the text. Unmatched types
                // fall back to the class simple name, or to a placeholder for anonymous classes.
                val body: String = when (vararg) {
                    is g1.a_2 -> "CommitTextCommand(text.length=${vararg.a_4.h.length}, newCursorPosition=${vararg.b})"
                    is g1.w_2 -> "SetComposingTextCommand(text.length=${vararg.a_4.h.length}, newCursorPosition=${vararg.b})"
                    is g1.v_2 -> vararg.toString()
                    is g1.e_2 -> vararg.toString()
                    is g1.f_2 -> vararg.toString()
                    is g1.x_2 -> vararg.toString()
                    is g1.i -> "FinishComposingTextCommand()"
                    is g1.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${vararg::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                return prefix + body
            }
            11 -> { val escapedPath = payload as File; val sqliteDb = p1 as SQLiteDatabase
                val sourcePath = escapedPath.absolutePath
                // Single quotes are doubled so a quote in the path stays inside the SQL string
                // literal; a path like a'b becomes a''b.
                val sanitizedPath = sourcePath.replace("'", "''")
                sqliteDb.j0("VACUUM INTO '$sanitizedPath'", null)
                return java.lang.Boolean.TRUE
            }
            12 -> { val counts = payload as HashMap<*, *>
                val result = counts["customer_locations"]
                // A missing key or a null value gives 0, and a value that is not an Int throws
                // ClassCastException.
                val asInt = result as Int?
                return asInt ?: 0
            }
            13 -> { val selfRef = payload; val value = p1
                // An element that is the collection itself prints as a marker, because calling its
                // toString would recurse without end.
                return if (value === selfRef) "(this Collection)" else value.toString()
            }
            14 -> { val selfRef = payload as i4.f_2; val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // Key and value are each checked against the map, so an entry mapping the map to
                // itself prints as (this Map)=(this Map).
                return (if (key === selfRef) "(this Map)" else key.toString()) + '=' + (if (value === selfRef) "(this Map)" else value.toString())
            }
            // Kinds 15 to 24 and 26 to 28 only cast their inputs and forward them to a static
            // helper, returning its result unchanged.
            15 -> { val action = payload as PostgrestRequest; val request = p1 as HttpRequestBuilder
                return RestRequestExecutor.a(action, request)
            }
            16 -> { val position = payload as ImageTransformation; val segment = p1 as kotlinx.serialization.json.A_2
                return BucketApiImpl.h(position, segment)
            }
            17 -> { val self = payload as BucketListFilter; val encoder = p1 as kotlinx.serialization.json.A_2
                return BucketListFilter.a(self, encoder)
            }
            18 -> { val entry = payload as ResumableCacheEntry; val block = p1 as UploadOptionBuilder
                return ResumableClientImpl.a(entry, block)
            }
            19 -> { val client = payload as HttpClient; val prev = p1 as Throwable
                return HttpClient.j(client, prev)
            }
            20 -> { val body = payload as HttpClientPlugin; val predicate = p1 as HttpClient
                return HttpClientConfig.b(body, predicate)
            }
            21 -> { val engineJob = payload as HttpClientEngine; val cause = p1 as Throwable
                return HttpClientKt.a(engineJob, cause)
            }
            22 -> { val command = payload as h6.E_2; val errorBody = p1 as Throwable
                return OkHttpEngine.e0(command, errorBody)
            }
            23 -> { val buffer = payload as StringBuilder; val byte = p1 as Byte
                return CodecsKt.d(buffer, byte)
            }
            24 -> { val body = payload as CompletableJob; val command = p1 as Throwable
                return PingPongKt.a(body, command)
            }
            25 -> { val pairOfOpName = p1 as F4.z_2
                val operator = pairOfOpName.a
                val str = pairOfOpName.b
                if (operator == null) {
                    return "*"
                }
                val strText = if (str is kotlin.jvm.internal.P_2) str.a(true) else null
                val fallbackStr = strText ?: str.toString()
                // A null operator has already returned "*". Ordinal 0 gives the bare text, 1
                // prefixes "in " and 2 prefixes "out ", so ordinal 2 with String gives "out
                // String". Any other ordinal throws S3.K_2.
                val when2 = when (operator.ordinal) {
                    0 -> fallbackStr
                    1 -> "in ".plus(fallbackStr)
                    2 -> "out ".plus(fallbackStr)
                    else -> throw S3.K_2()
                }
                return when2
            }
            26 -> { val future = payload as CompletableFuture<*>; val block = p1 as Throwable
                return FutureKt.a(future, block)
            }
            27 -> { val seenMap = payload as kotlinx.serialization.e_2; val structureDescData = p1 as kotlinx.serialization.descriptors.a_2
                return kotlinx.serialization.e_2.b(seenMap, structureDescData)
            }
            28 -> { val wrapperRef = payload as kotlinx.serialization.descriptors.g_2; val originalIndex = p1 as Int
                return kotlinx.serialization.descriptors.g_2.b(wrapperRef, originalIndex)
            }
            else -> { val descAdapter = payload as u0_2; val baseDescriptor = p1 as kotlinx.serialization.descriptors.a_2
                // Every kind not listed above, including 29 and negative values, lands here and
                // forwards to u0_2.a.
                return u0_2.a(descAdapter, baseDescriptor)
            }
        }
    }
}
