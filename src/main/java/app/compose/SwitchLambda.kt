/*
 * Builds many single-argument callbacks from one class. Each instance stores kind once, and invoke
 * switches on it to cast the argument and run one small action. Kinds 0 to 23 cover list restores,
 * keys, a status predicate, a transition, navigation option setters and branches that only cast.
 * Kinds 24 and up turn a text cursor scope into a DeleteAround command, or into null when there is
 * nothing to delete. Any kind above 28 runs the last branch, so a new case must be added before
 * else.
 */
package app.compose

import app.animation.ContentTransforms
import app.animation.FadeTransitions
import app.animation.TransitionScope
import app.dashboard.PropertyKeys
import app.dashboard.PropertyReceiver
import app.dbmigration.MigrationEvent
import app.navigation.NavigateOptions
import app.navigation.PopUpOptions
import app.pager.PagerPosition
import app.pager.SavedListValue
import app.profile.NoOpDisposable
import app.state.ConfigScreen
import app.state.StateToken
import app.ui.screens.Country
import composer.DisposableScope
import db.SqlConnection
import editcommands.DeleteAround
import editcommands.EditCommand
import editing.EditCursorScope
import input.InputSupport
import room.accounts.AccountDao_Impl
import room.bottombar.BottomBarButtonEntity
import room.sync.SyncOutboxEntry
import session.AnimationSpecs
import text.Strings
import textlayout.LayoutResult

class SwitchLambda(kind: Int) :
    (Any?) -> Any? {
    /**
     * Set once in init and read on every invoke to pick the branch.
     */
    val kind: Int

    constructor(
        kind: Int,
        token: StateToken?,
    ) : this(4)

    /**
     * Every branch casts o before doing any work, so an argument of the wrong type fails with a
     * cast exception and has no side effect.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return (o as ViewCache).value
            1 -> {
                // Only the cast runs and the result is Unit; kinds 4, 5, 20, 22 and 23 follow the
                // same pattern.
                val formatBerlinDate =
                    o as String
                return Unit
            }

            2 -> {
                val country =
                    o as Int
                return null
            }

            3 -> {
                val list =
                    o as List<*>
                // Rebuilds a ConfigScreen from a two-item saved list. Number.toInt accepts any
                // numeric boxing, so [3L, 7] gives ConfigScreen(3, 7).
                return ConfigScreen((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            4 -> {
                val event =
                    o as MigrationEvent
                return Unit
            }

            5 -> {
                val text =
                    o as String
                return Unit
            }

            6 -> {
                val it =
                    o as BottomBarButtonEntity
                // Maps the entity to its buttonId; kinds 6 and 7 behave the same.
                return it.buttonId
            }

            7 -> {
                val it =
                    o as BottomBarButtonEntity
                return it.buttonId
            }

            8 -> {
                val it =
                    o as SyncOutboxEntry
                // True only when status equals "DONE" exactly; the comparison is case-sensitive,
                // so "done" gives false.
                return (it.status == "DONE")
            }

            9 -> {
                val it =
                    o as List<*>
                // Item 0 must be a boxed Int and item 1 a boxed Float. The whole list is also kept
                // inside SavedListValue.
                return PagerPosition(
                    it[0] as Int,
                    it[1] as Float,
                    SavedListValue(
                        0,
                        it,
                    ),
                )
            }

            10 -> {
                val context =
                    o as TransitionScope
                // Pairs a fade-in tweened over 180 with a fade-out tweened over 120, so the exit
                // finishes before the enter.
                return ContentTransforms.together(
                    FadeTransitions.enter(
                        AnimationSpecs.tween(180),
                    ),
                    FadeTransitions.exit(
                        AnimationSpecs.tween(120),
                    ),
                )
            }

            11 -> {
                val state =
                    o as NavigateOptions
                // Mutates the options it is given and returns Unit; kind 14 does the same.
                state.singleTop = true
                return Unit
            }

            12 -> {
                val modalSheetRoute =
                    o as PopUpOptions
                // Kinds 12 and 13 both clear inclusive on the options passed in.
                modalSheetRoute.inclusive = false
                return Unit
            }

            13 -> {
                val snackbarHostState =
                    o as PopUpOptions
                snackbarHostState.inclusive = false
                return Unit
            }

            14 -> {
                val navController =
                    o as NavigateOptions
                navController.singleTop = true
                return Unit
            }

            15 -> {
                val rewind =
                    o as NavigateOptions
                if (Strings.isBlank("home")) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                // Pops back to "home" and resets popUpToId to -1. Inclusivity is copied from a
                // PopUpOptions marked inclusive, so "home" itself is popped too. singleTop is set,
                // and saved state is not restored.
                rewind.popUpToRoute = "home"
                rewind.popUpToId = -1
                val popUp = PopUpOptions()
                popUp.inclusive = true
                rewind.popUpToInclusive = popUp.inclusive
                rewind.singleTop = true
                rewind.restoreState = false
                return Unit
            }

            16 -> {
                val country =
                    o as Country
                // Kotlin's lowercase() is locale-independent, so "DE" becomes "de" whatever the
                // device locale is.
                return country.code.lowercase()
            }

            17 -> {
                val it =
                    o as SqlConnection
                // Kind 17 passes the open connection to loadAccounts, and kind 18 passes it to
                // loadAccount.
                return AccountDao_Impl.loadAccounts(
                    it,
                )
            }

            18 -> {
                val it =
                    o as SqlConnection
                return AccountDao_Impl.loadAccount(
                    it,
                )
            }

            19 -> {
                val country =
                    o as PropertyReceiver
                // The value written is always Unit; only the flag key is set.
                country.set(PropertyKeys.flag, Unit)
                return Unit
            }

            20 -> {
                val code =
                    o as String
                return Unit
            }

            21 -> {
                val scope =
                    o as DisposableScope
                // Returns a new NoOpDisposable on every call; the scope is only cast.
                return NoOpDisposable()
            }

            22 -> {
                val param =
                    o as LayoutResult
                return Unit
            }

            23 -> {
                val beerCount =
                    o as EditCommand
                return Unit
            }

            24 -> {
                val iteratorScope =
                    o as EditCursorScope
                // Only the low 32 bits of selection are used, as the cursor offset. The high half
                // is not read by any of the delete branches.
                val text = iteratorScope.state.text
                val end = (iteratorScope.selection and 0xffffffffL).toInt()
                // start of the code point (or emoji) that ends at the cursor
                val offsetByCodePoints: Int
                // At offset 0 nothing precedes the cursor, so -1 is stored and the branch returns
                // null.
                if (end > 0) {
                    // When an emoji processor exists, its boundary is preferred, so a
                    // multi-code-point emoji can go in one step. A negative boundary falls back to
                    // a single code point.
                    val emoji = InputSupport.emojiProcessor()
                    if (emoji == null) {
                        // Example: "a😀" has length 3 because the emoji is a surrogate pair. With
                        // the cursor at 3, this gives 1, and the command covers 3 - 1 = 2 chars.
                        offsetByCodePoints = Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // Asks about end - 1, the last char before the cursor, not the cursor
                        // itself.
                        val boundary = emoji.previousBoundary(text, end - 1)
                        offsetByCodePoints = if (boundary < 0) Character.offsetByCodePoints(text, end, -1) else boundary
                    }
                } else {
                    offsetByCodePoints = -1
                }
                return if (offsetByCodePoints != -1) {
                    // Backward deletes put the distance in the first argument and 0 in the second;
                    // forward deletes use the reverse order.
                    DeleteAround((iteratorScope.selection and 0xffffffffL).toInt() - offsetByCodePoints, 0)
                } else {
                    null
                }
            }

            25 -> {
                val iteratorScope =
                    o as EditCursorScope
                val text = iteratorScope.state.text
                // -1 means no code point follows the cursor. Example: cursor 1 and next 3 give
                // DeleteAround(0, 2).
                val next = InputSupport.nextCodePointOffset((iteratorScope.selection and 0xffffffffL).toInt(), text)
                return if (next != -1) {
                    DeleteAround(0, next - (iteratorScope.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            26 -> {
                val iteratorScope =
                    o as EditCursorScope
                val index = iteratorScope.previousWordOffset()
                // A null word offset yields a null command. Example: cursor 10 and previous word
                // offset 6 give DeleteAround(4, 0).
                return if (index != null) DeleteAround((iteratorScope.selection and 0xffffffffL).toInt() - index, 0) else null
            }

            27 -> {
                val iteratorScope =
                    o as EditCursorScope
                val index = iteratorScope.nextWordOffset()
                // Example: cursor 4 and next word offset 9 give DeleteAround(0, 5).
                return if (index != null) DeleteAround(0, index - (iteratorScope.selection and 0xffffffffL).toInt()) else null
            }

            28 -> {
                val iteratorScope =
                    o as EditCursorScope
                val index = iteratorScope.previousLineOffset()
                // Same arithmetic as the word case, using the previous line offset instead.
                return if (index != null) DeleteAround((iteratorScope.selection and 0xffffffffL).toInt() - index, 0) else null
            }

            else -> {
                // Reached for kind 29 and for any kind not listed above; it deletes forward to the
                // next line offset.
                val iteratorScope =
                    o as EditCursorScope
                val index = iteratorScope.nextLineOffset()
                return if (index != null) DeleteAround(0, index - (iteratorScope.selection and 0xffffffffL).toInt()) else null
            }
        }
    }

    init {
        this.kind = kind
    }
}
