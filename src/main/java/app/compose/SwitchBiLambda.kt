/*
 * Packs many two-argument callbacks into one class. Each instance keeps a kind and a captured
 * target, and invoke casts the target and both arguments to the types that kind expects before
 * running one action. Layout branches turn a packed size into a packed offset. Composable branches
 * forward the Composer to a content function. Pointer branches consume a change and record its
 * value. Snapshot branches route changed-state sets into a recompose loop, a channel or an
 * observer queue. Kinds above 28 fall through to the fling branch, which launches a job and
 * returns true.
 */
package app.compose

import actions.DeferredAction
import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import app.backup.Outcome
import app.backup.ui.BackupScreens
import app.navigation.Singletons
import app.runtime.ModalSheetModel
import app.runtime.SheetDragHandle
import app.runtime.SheetPosition
import app.runtime.SheetScaffoldSlot
import app.tasks.AnchorSet
import app.update.ui2.ReleaseNoteItem
import app.update.ui2.UpdateAvailableTitle
import collectionutils.ArrayLists
import collectionutils.CollectionOps
import com.ellevel.app.data.update.ReleaseNote
import com.ellevel.app.data.update.VersionInfo
import composer.ChangedFlags
import composer.Composer
import composer.LoopState
import composer.ObservableValue
import composer.RecomposeLoop
import composer.ReleasableNode
import composer.RememberedValue
import composer.RuntimeErrors
import composer.ScopeHandle
import composition.ObserverCollector
import contexts.ContextElement
import editing.SelectionState
import errors.UnexpectedAuthStateException
import geometry.PackedPoint
import graphics.RectConversions
import hosting.RouteHosts
import httpclient.RequestBuilder
import input.DragObserver
import input.HandleSlot
import input.InputSupport
import librarylambdas.OkHttpEngineKt
import io.ktor.http.URLBuilder
import librarylambdas.URLParserKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import librarylambdas.SafeCollector
import librarylambdas.SafeCollector_commonKt
import librarylambdas.FutureKt
import kotlinx.coroutines.launch
import labels.LabelHolder
import layout.LayoutDir
import layout.PackedConstraints
import layout.PackedOffset
import layout.PackedSize
import pointer.PointerChange
import predicates.RectPredicate
import routing.RouteController
import scatter.ScatterHashSet
import scrolling.FlingHandler
import scrolling.FlingJob
import session.AnimatedSlot
import setviews.ScatterSetView
import snapshots.SnapshotFrame
import snapshots.StateObserver
import snapshots.TrackedState
import text.Strings
import textactions.TextActionVisuals
import ui.BoxAligner
import ui.HorizontalAligner
import ui.VerticalAligner
import java.util.concurrent.atomic.AtomicReference
import composer.endGroup
import composer.startGroup
import geometry.packed
import layout.maxHeight
import layout.packed
import scatter.insert
import ui.align

class SwitchBiLambda(
    kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Fixed in init; target holds the captured object that each branch casts.
     */
    val kind: Int

    /**
     * All casts run before any side effect, so a wrong target or argument type throws without
     * changing state.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? {
        when (kind) {
            0 -> {
                val aligner: HorizontalAligner =
                    target as HorizontalAligner
                val size: PackedSize =
                    a1 as PackedSize
                val direction: LayoutDir =
                    a2 as LayoutDir
                val packed: Long =
                    (aligner.align(0, (size.packed shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                return PackedOffset(packed)
            }

            1 -> {
                val aligner: VerticalAligner =
                    target as VerticalAligner
                val size: PackedSize =
                    a1 as PackedSize
                val direction: LayoutDir =
                    a2 as LayoutDir
                val packed: Long =
                    (0L shl 32) or (aligner.align(0, (size.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return PackedOffset(packed)
            }

            2 -> {
                val aligner: BoxAligner =
                    target as BoxAligner
                val size: PackedSize =
                    a1 as PackedSize
                val direction: LayoutDir =
                    a2 as LayoutDir
                // The box aligner takes the whole packed size and returns an already packed
                // offset, so no bit work is done here.
                return PackedOffset(
                    aligner.align(
                        0L,
                        size.packed,
                        direction,
                    ),
                )
            }

            3 -> {
                val outcome: Outcome =
                    target as Outcome
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                // The incoming Int is not read, and ChangedFlags.update(1) is passed instead.
                // Kinds 4 to 6, 8, 14, 17 and 27 follow this shape.
                BackupScreens.OutcomeContent(
                    outcome,
                    composer,
                    ChangedFlags.update(1),
                )
                return Unit
            }

            4 -> {
                val releaseNote: ReleaseNote =
                    target as ReleaseNote
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                ReleaseNoteItem(
                    releaseNote,
                    composer,
                    ChangedFlags.update(1),
                )
                return Unit
            }

            5 -> {
                val versionInfo: VersionInfo =
                    target as VersionInfo
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                UpdateAvailableTitle(
                    versionInfo,
                    composer,
                    ChangedFlags.update(1),
                )
                return Unit
            }

            6 -> {
                val selection: SelectionState =
                    target as SelectionState
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                InputSupport.SelectionHandles(
                    selection,
                    composer,
                    ChangedFlags.update(1),
                )
                return Unit
            }

            7 -> {
                val observer: DragObserver =
                    target as DragObserver
                val change: PointerChange =
                    a1 as PointerChange
                val position: PackedPoint =
                    a2 as PackedPoint
                // Only the packed position reaches the observer. The change is neither read nor
                // consumed here, unlike kinds 13 and 28.
                observer.onDrag(position.packed)
                return Unit
            }

            8 -> {
                val slot: HandleSlot =
                    target as HandleSlot
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                slot.Content(
                    ChangedFlags.update(1),
                    composer,
                )
                return Unit
            }

            9 -> {
                val params: LabelHolder =
                    target as LabelHolder
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                // Reading the label is bracketed by matching start and end calls, so the
                // composer's group nesting is balanced before the label is returned.
                composer.startGroup(666084174)
                val label: String =
                    params.label
                composer.endGroup(false)
                return label
            }

            10 -> {
                val target: TextClassification =
                    target as TextClassification
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                // Both text-action branches return whatever the content function returns, not
                // Unit.
                return TextActionVisuals.classificationContent(
                    target,
                    composer,
                )
            }

            11 -> {
                val remoteAction: RemoteAction =
                    target as RemoteAction
                val composer: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                return TextActionVisuals.remoteActionContent(
                    remoteAction,
                    composer,
                )
            }

            12 -> {
                val chars: CharArray =
                    target as CharArray
                val sequence: CharSequence =
                    a1 as CharSequence
                val startIndex: Int =
                    a2 as Int
                val idx: Int =
                    Strings.indexOfAny(
                        sequence,
                        chars,
                        startIndex,
                        false,
                    )
                // A match length of 1 is always reported because each delimiter is a single char.
                // Example: chars ',' and ';' searched in "a;b" from 0 give (1, 1), and no match
                // gives null.
                return if (idx >= 0) {
                    Pair(
                        idx,
                        1,
                    )
                } else {
                    null
                }
            }

            13 -> {
                val offset: Ref.LongRef =
                    target as Ref.LongRef
                val change: PointerChange =
                    a1 as PointerChange
                val position: PackedPoint =
                    a2 as PackedPoint
                // The change is consumed before the position is written; the ref is the only
                // output of this branch.
                change.consume()
                offset.element = position.packed
                return Unit
            }

            14 -> {
                val handle: SheetDragHandle =
                    target as SheetDragHandle
                val firstContent: Composer =
                    a1 as Composer
                val i: Int =
                    a2 as Int
                handle.Content(
                    ChangedFlags.update(1),
                    firstContent,
                )
                return Unit
            }

            15 -> {
                val sheet: ModalSheetModel =
                    target as ModalSheetModel
                val size: PackedSize =
                    a1 as PackedSize
                val constraints: PackedConstraints =
                    a2 as PackedConstraints
                // All anchors are derived from the maximum height allowed by the constraints,
                // which is the value the Hidden anchor takes.
                val value: Float =
                    PackedConstraints.maxHeight(
                        constraints.packed,
                    ).toFloat()
                val anchors: MutableMap<SheetPosition, Float> =
                    LinkedHashMap()
                var position: SheetPosition =
                    SheetPosition.Hidden
                anchors[position] = value
                // Example: maxHeight 1000 and height 700 give Hidden 1000, PartiallyExpanded 500
                // and Expanded 300. Height 300 skips the half anchor, since 300 is not above 500,
                // and gives Expanded 700.
                if ((size.packed and 0xffffffffL).toInt() > value / 2 && !sheet.skipPartiallyExpanded) {
                    anchors[SheetPosition.PartiallyExpanded] = value / 2.0f
                }
                val height: Int =
                    (size.packed and 0xffffffffL).toInt()
                // A height of 0 adds no Expanded anchor; Expanded never goes below 0.
                if (height != 0) {
                    anchors[SheetPosition.Expanded] = Math.max(0.0f, value - height)
                }
                val props: AnchorSet =
                    AnchorSet(anchors)
                // The current position is read through the anchored state's observable value, and
                // its ordinal drives the fallback below.
                val ordinal: Int =
                    ((sheet.anchoredState.current as ObservableValue<*>).value as SheetPosition).ordinal
                // keep the current position if it still has an anchor, else fall back
                if (ordinal != 0) {
                    // Ordinal 0 keeps Hidden. Ordinal 1 becomes Expanded only if that anchor
                    // exists. Ordinal 2 prefers PartiallyExpanded, then Expanded. In both cases
                    // the result stays Hidden when the wanted anchors are missing, and any other
                    // ordinal throws.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw UnexpectedAuthStateException()
                        }
                        if (anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                            position = SheetPosition.PartiallyExpanded
                        } else if (anchors.containsKey(SheetPosition.Expanded)) {
                            position = SheetPosition.Expanded
                        }
                    } else if (anchors.containsKey(SheetPosition.Expanded)) {
                        position = SheetPosition.Expanded
                    }
                }
                return Pair(
                    props,
                    position,
                )
            }

            16 -> {
                val neighbour: SheetScaffoldSlot =
                    target as SheetScaffoldSlot
                val separator: Composer =
                    a1 as Composer
                val snapshot: Int =
                    a2 as Int
                // This is the only content branch that passes ChangedFlags.update(7) rather than
                // 1.
                neighbour.Content(
                    ChangedFlags.update(7),
                    separator,
                )
                return Unit
            }

            17 -> {
                val controller: RouteController =
                    target as RouteController
                val it: Composer =
                    a1 as Composer
                val block: Int =
                    a2 as Int
                RouteHosts.Host(
                    controller,
                    it,
                    ChangedFlags.update(1),
                )
                return Unit
            }

            18 -> {
                val region: RectPredicate =
                    target as RectPredicate
                val r1: RectF =
                    a1 as RectF
                val r2: RectF =
                    a2 as RectF
                val r1Copy =
                    RectConversions.toBounds(
                        r1,
                    )
                val r2Copy =
                    RectConversions.toBounds(
                        r2,
                    )
                // Predicate kind 14 tests whether the two bounds overlap. Every other kind tests
                // whether r2 contains r1's center, so swapping r1 and r2 can change the result.
                return when (region.kind) {
                    14 -> r1Copy.overlaps(
                        r2Copy,
                    )
                    else -> r2Copy.contains(
                        r1Copy.center,
                    )
                }
            }

            19 -> {
                val collector: ObserverCollector =
                    target as ObserverCollector
                val index: Int =
                    a1 as Int
                // The three type checks are independent, so a value of several of these types gets
                // every matching treatment, in this order.
                if (a2 is ReleasableNode) {
                    var releasables: ScatterHashSet? =
                        collector.releasables
                    if (releasables == null) {
                        // Created on the first ReleasableNode and stored back on the collector, so
                        // later calls reuse the same set.
                        releasables = ScatterHashSet()
                        collector.releasables = releasables
                    }
                    releasables.insert(a2)
                    collector.tracker.track(
                        a2,
                    )
                }
                if (a2 is RememberedValue) {
                    collector.remember(
                        a2,
                    )
                }
                if (a2 is ScopeHandle) {
                    a2.release()
                }
                return Unit
            }

            20 -> {
                val loop: RecomposeLoop =
                    target as RecomposeLoop
                val data: Set<*> =
                    a1 as Set<*>
                val frame: SnapshotFrame =
                    a2 as SnapshotFrame
                var continuation: CancellableContinuation<Unit>? =
                    null
                // The state check and the copy into pendingChanges happen under stateLock. Below
                // Idle, the changes are dropped and nothing is resumed.
                synchronized(loop.stateLock) {
                    if ((loop.state.value as LoopState) >= LoopState.Idle) {
                        val pending: ScatterHashSet =
                            loop.pendingChanges
                        if (data is ScatterSetView) {
                            val elements: Array<Any?> =
                                data.backing.elements
                            val metadata: LongArray =
                                data.backing.metadata
                            // Each metadata Long holds 8 control bytes. A byte below 128 marks an
                            // occupied slot whose element sits at group * 8 + j. The final
                            // metadata word is not scanned.
                            val lastIndex: Int =
                                metadata.size - 2
                            // visit every occupied slot of the hash set's metadata groups
                            if (lastIndex >= 0) {
                                var i: Int =
                                    0
                                while (true) {
                                    var word: Long =
                                        metadata[i]
                                    // A group is skipped only when all eight bytes have their high
                                    // bit set and their low bit clear. Any other group is walked
                                    // byte by byte.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slots: Int =
                                            8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slots) {
                                            if ((word and 0xffL) < 128L) {
                                                val value: Any? =
                                                    elements[(i shl 3) + j]
                                                // A TrackedState is added only when isReadIn(1) is
                                                // true; every other value is always added.
                                                if (value !is TrackedState || value.isReadIn(1)) {
                                                    pending.add(
                                                        value,
                                                    )
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // Only the group at lastIndex has fewer than 8 slots, so
                                        // the scan ends there.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (value in data) {
                                if (value is TrackedState && !value.isReadIn(1)) {
                                    continue
                                }
                                pending.add(
                                    value,
                                )
                            }
                        }
                        // The continuation is taken inside the lock but resumed after it, so
                        // resumed code does not run while stateLock is held.
                        continuation = loop.nextContinuation()
                    }
                }
                continuation?.resumeWith(
                    Result.success(
                        Unit,
                    ),
                )
                return Unit
            }

            21 -> {
                // Sends the whole change set once, as soon as one element passes the isReadIn(4)
                // filter; nothing is sent when no element passes. trySend does not suspend.
                val v: SendChannel<Any?> =
                    target as Channel<Any?>
                val changes: Set<*> =
                    a1 as Set<*>
                val notification1: SnapshotFrame =
                    a2 as SnapshotFrame
                if (changes is ScatterSetView) {
                    val metadata: LongArray =
                        changes.backing.metadata
                    val elements: Array<Any?> =
                        changes.backing.elements
                    val lastIndex: Int =
                        metadata.size - 2
                    // visit every occupied slot of the hash set's metadata groups
                    if (lastIndex >= 0) {
                        var i: Int =
                            0
                        while (true) {
                            var word: Long =
                                metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots: Int =
                                    8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val value: Any? =
                                            elements[(i shl 3) + j]
                                        // Uses the same slot scan as kind 20. The first qualifying
                                        // element ends it, because the set is sent whole.
                                        if (value !is TrackedState || value.isReadIn(4)) {
                                            v.trySend(
                                                changes,
                                            )
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Fallback for sets that are not a ScatterSetView, with the same filter and single
                // send.
                for (value in changes) {
                    if (value is TrackedState && !value.isReadIn(4)) {
                        continue
                    }
                    v.trySend(
                        changes,
                    )
                    return Unit
                }
                return Unit
            }

            // Kinds 22 to 25 only cast, forward target and both arguments, and return the result
            // unchanged.
            22 -> return OkHttpEngineKt.b(
                target as RequestBuilder,
                a1 as String,
                a2 as String,
            )

            23 -> return URLParserKt.a(
                target as URLBuilder,
                a1 as String,
                a2 as List<*>,
            )

            24 -> return SafeCollector_commonKt.a(
                target as SafeCollector<*>,
                a1 as Int,
                a2 as ContextElement,
            )

            25 -> return FutureKt.c(
                target as CompletableDeferred<*>,
                a1,
                a2 as Throwable?,
            )

            26 -> {
                val v: StateObserver =
                    target as StateObserver
                val attachable: Set<*> =
                    a1 as Set<*>
                val count: SnapshotFrame =
                    a2 as SnapshotFrame
                // pending accumulates change sets without a lock. null means nothing is queued, a
                // Set means one set is queued, and a List means several are queued.
                val last: AtomicReference<Any?> =
                    v.pending
                while (true) {
                    val result: Any? =
                        last.get()
                    val updated: Collection<*> =
                        if (result == null) {
                            attachable
                        } else if (result is Set<*>) {
                            ArrayLists.ofArray(
                                arrayOf<Set<*>>(
                                    result,
                                    attachable,
                                ),
                            )
                        } else if (result is List<*>) {
                            CollectionOps.concat(
                                result,
                                Singletons.single(
                                    attachable,
                                ),
                            )
                        } else {
                            // Any other stored type is reported before the exception is thrown.
                            RuntimeErrors.report(
                                "Unexpected notification",
                            )
                            throw UnexpectedAuthStateException()
                        }
                    do {
                        // compareAndSet compares by identity, so the swap succeeds only if no
                        // other thread replaced pending after it was read. The inner loop retries
                        // while the same object is still present; otherwise the outer loop
                        // rebuilds updated from the new value.
                        if (last.compareAndSet(result, updated)) {
                            // Scheduling happens only after a successful swap. shouldSchedule
                            // decides whether a DeferredAction for v is handed to v.scheduler.
                            if (v.shouldSchedule()) {
                                v.scheduler.invoke(
                                    DeferredAction(
                                        13,
                                        v,
                                    ),
                                )
                            }
                            return Unit
                        }
                    } while (last.get() === result)
                }
            }

            27 -> {
                val offset: AnimatedSlot =
                    target as AnimatedSlot
                val length: Composer =
                    a1 as Composer
                val index: Int =
                    a2 as Int
                offset.Content(
                    ChangedFlags.update(1),
                    length,
                )
                return Unit
            }

            28 -> {
                val target: Ref.FloatRef =
                    target as Ref.FloatRef
                val change: PointerChange =
                    a1 as PointerChange
                val startIndex: Float =
                    a2 as Float
                // Mirrors kind 13, but records a single Float instead of a packed position.
                change.consume()
                target.element = startIndex
                return Unit
            }

            else -> {
                val delay: FlingHandler =
                    target as FlingHandler
                val velocity: Float =
                    a1 as Float
                val remainingScrollOffset: Float =
                    a2 as Float
                // The fling runs in the handler's coroutine scope. launch returns at once, so true
                // is returned before the fling finishes.
                delay.coroutineScope().launch(
                    block = FlingJob(
                        delay,
                        velocity,
                        remainingScrollOffset,
                        null,
                    ),
                )
                return true
            }
        }
    }

    /**
     * variant is not stored; only kind and target reach the primary constructor.
     */
    constructor(variant: Int, kind: Int, target: Any?) : this(kind, target)

    init {
        this.kind = kind
    }
}
