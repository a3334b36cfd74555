/*
 * Runs one of two update-start actions as a click handler, chosen by which public constructor
 * built it. The constructor taking updateFlag first sets variant 1, and the one taking scope first
 * sets variant 0. Each variant checks a guard flag, sets it, and launches StartUpdateCoroutine
 * with the same states in a different order, passing its own guard flag last.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.update.ui.StartUpdateCoroutine

class UpdateCheckAction private constructor(
    // Selects which of the two update actions this instance runs.
    private val variant: Int,
    private val updateFlag: MutableState<Boolean?>,
    private val scope: CoroutineScope,
    private val shownFlag: MutableState<Boolean>,
    private val appContext: Context,
    private val versionInfo: VersionInfo,
    private val dismissState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) : () -> Unit {

    constructor(
        updateFlag: MutableState<Boolean?>,
        scope: CoroutineScope,
        shownFlag: MutableState<Boolean>,
        appContext: Context,
        versionInfo: VersionInfo,
        dismissState: MutableState<Boolean>,
        errorState: MutableState<Boolean>
    ) : this(1, updateFlag, scope, shownFlag, appContext, versionInfo, dismissState, errorState)

    constructor(
        scope: CoroutineScope,
        updateFlag: MutableState<Boolean?>,
        appContext: Context,
        versionInfo: VersionInfo,
        shownFlag: MutableState<Boolean>,
        dismissState: MutableState<Boolean>,
        errorState: MutableState<Boolean>
    ) : this(0, updateFlag, scope, shownFlag, appContext, versionInfo, dismissState, errorState)

    override fun invoke() {
        when (variant) {
            0 -> {
                // Requires updateFlag to be non-null here; the launch happens only when it is
                // false, so a repeat click while it is true does nothing.
                val current = updateFlag.value!!
                if (!current) {
                    updateFlag.value = true
                    scope.launch {
                        (appContext as Context).StartUpdateCoroutine(versionInfo, shownFlag, dismissState, errorState, updateFlag)
                    }
                }
            }
            else -> {
                // Cleared to null before the guard check, so it is reset even when shownFlag is
                // already true and nothing is launched.
                updateFlag.value = null
                val current = shownFlag.value
                if (!current) {
                    shownFlag.value = true
                    scope.launch {
                        (appContext as Context).StartUpdateCoroutine(versionInfo, dismissState, updateFlag, errorState, shownFlag)
                    }
                }
            }
        }
    }
}
