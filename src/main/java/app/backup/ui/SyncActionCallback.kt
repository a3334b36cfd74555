/*
 * One class serves as a no-argument callback, such as a click handler, for six different
 * sync-screen actions. Each public constructor fixes a `kind` code and fills only the fields its
 * action needs, and `invoke` dispatches on that code to one branch. The branches either change
 * Compose state directly, start a coroutine in the caller's scope with a suspend body object, or
 * enqueue a WorkManager job. Every branch reads its fields with `!!`, so a kind only works when it
 * was built by its matching constructor.
 */
package app.backup.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.flows.CaseFlow
import app.runtime.ActionCallback
import sync2.SyncController
import com.example.ellevel.data.sync.BootstrapUploadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.sync.SyncOutboxDao
import room.sync.SyncOutboxEntry

/**
 * The primary constructor is private and every field defaults to null, so a callback can only be
 * built through the secondary constructors, each of which sets `kind` together with the fields of
 * one branch.
 */
class SyncActionCallback private constructor(
    private val kind: Int,
    private val context: Context? = null,
    private val scope: CoroutineScope? = null,
    private val accountId: String? = null,
    private val dao: SyncOutboxDao? = null,
    private val entry: SyncOutboxEntry? = null,
    private val sentItems: SnapshotStateList<SyncOutboxEntry>? = null,
    private val controller: SyncController? = null,
    private val workManager: WorkManager? = null,
    private val syncing: MutableState<Boolean>? = null,
    private val selectedEntry: MutableState<SyncOutboxEntry?>? = null,
    private val dialogVisible: MutableState<Boolean>? = null,
    private val onSelect: ((String) -> Unit)? = null,
    private val option: String? = null,
    private val optionLabel: String? = null,
    private val selectedText: MutableState<String>? = null,
    private val expanded: MutableState<Boolean>? = null,
    private val onDone: (() -> Unit)? = null,
    private val progress: MutableState<Boolean>? = null,
    private val completed: MutableState<Boolean>? = null,
) : () -> Unit {

    constructor(
        scope: CoroutineScope,
        context: Context,
        syncing: MutableState<Boolean>,
        controller: SyncController,
        accountId: String,
    ) : this(
        kind = 0,
        context = context,
        scope = scope,
        accountId = accountId,
        controller = controller,
        syncing = syncing,
    )

    /**
     * The kind-1 and kind-2 constructors are told apart by parameter order and by the extra
     * `entry` and `selectedEntry` arguments.
     */
    constructor(
        sentItems: SnapshotStateList<SyncOutboxEntry>?,
        context: Context,
        scope: CoroutineScope,
        dao: SyncOutboxDao,
        accountId: String,
    ) : this(
        kind = 1,
        context = context,
        scope = scope,
        accountId = accountId,
        dao = dao,
        sentItems = sentItems,
    )

    constructor(
        context: Context,
        selectedEntry: MutableState<SyncOutboxEntry?>,
        scope: CoroutineScope,
        sentItems: SnapshotStateList<SyncOutboxEntry>?,
        dao: SyncOutboxDao,
        entry: SyncOutboxEntry,
    ) : this(
        kind = 2,
        context = context,
        scope = scope,
        dao = dao,
        entry = entry,
        selectedEntry = selectedEntry,
    )

    constructor(
        context: Context,
        dialogVisible: MutableState<Boolean>,
        otherState: MutableState<*>,
        accountId: String,
        items: List<*>,
        scope: CoroutineScope,
        sentItems: SnapshotStateList<SyncOutboxEntry>?,
        workManager: WorkManager,
    ) : this(
        kind = 3,
        context = context,
        scope = scope,
        accountId = accountId,
        workManager = workManager,
        dialogVisible = dialogVisible,
    )

    constructor(
        onSelect: (String) -> Unit,
        option: String,
        optionLabel: String,
        selectedText: MutableState<String>,
        expanded: MutableState<Boolean>,
    ) : this(
        kind = 4,
        onSelect = onSelect,
        option = option,
        optionLabel = optionLabel,
        selectedText = selectedText,
        expanded = expanded,
    )

    constructor(
        context: Context,
        progress: MutableState<Boolean>,
        completed: MutableState<Boolean>,
        scope: CoroutineScope,
        onDone: () -> Unit,
    ) : this(
        kind = 5,
        context = context,
        scope = scope,
        onDone = onDone,
        progress = progress,
        completed = completed,
    )

    override fun invoke() {
        // Constructors only produce codes 0 to 5, so `else` stands for kind 5.
        when (kind) {
            0 -> branch0()
            1 -> branch1()
            2 -> branch2()
            3 -> branch3()
            4 -> branch4()
            else -> branch5()
        }
    }

    private fun branch0() {
        // `launch` returns at once and the `ActionRunner` object runs as the coroutine body, so
        // `invoke` never blocks the UI thread.
        scope!!.launch(
            block = ActionRunner(
                controller!!,
                context!!,
                accountId!!,
                syncing!!,
                null,
                0
            )
        )
    }

    private fun branch1() {
        // Copying the property into a local lets the null check smart-cast it.
        val items = sentItems
        // With a list present, the clearing happens in memory on the snapshot list, so composables
        // reading it recompose, and the toast appears at once. Without a list, the work is handed
        // to a coroutine that gets the DAO and the account.
        if (items != null) {
            // `ActionCallback(8)` is the predicate; every entry it matches is removed.
            items.removeAll(ActionCallback(8))
            Toast.makeText(context, "Cleared sent items", Toast.LENGTH_SHORT).show()
        } else {
            scope!!.launch(
                block = OutboxActionCoroutine(
                    dao!!,
                    accountId!!,
                    context!!,
                    null,
                    0
                )
            )
        }
    }

    private fun branch2() {
        // `launch` does not wait for `CaseFlow`, so the selection below is cleared right away,
        // before that coroutine has run.
        scope!!.launch(
            block = CaseFlow(
                dao!!,
                entry!!,
                context!!,
                null, 3
            )
        )
        selectedEntry!!.value = null
    }

    private fun branch3() {
        // The dialog is dismissed before the job is built and enqueued.
        dialogVisible!!.value = false
        // The account id goes to the worker as input data under the key "accountId". The CONNECTED
        // constraint keeps the job waiting until a network is available.
        val request = OneTimeWorkRequestBuilder<BootstrapUploadWorker>()
            .addTag("bootstrap_upload")
            .setInputData(workDataOf("accountId" to accountId))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // Work is unique by the name "bootstrap_upload", and KEEP drops this new request while an
        // unfinished job with that name exists, so repeated taps start only one upload.
        workManager!!.enqueueUniqueWork(
            "bootstrap_upload",
            ExistingWorkPolicy.KEEP,
            request,
        )
        Toast.makeText(
            context,
            "Upload started in the background. You can leave this screen.",
            Toast.LENGTH_LONG,
        ).show()
    }

    private fun branch4() {
        // The callback receives the bare option, while the field shows option and label joined by
        // an em dash: option "A" with label "Daily" reads "A — Daily". The menu then collapses.
        onSelect!!(option!!)
        selectedText!!.value = "$option — $optionLabel"
        expanded!!.value = false
    }

    private fun branch5() {
        // Kind 5 passes `onDone` and the two flags to `ActionRunner`, the same class kind 0 uses
        // but with a different argument list.
        scope!!.launch(
            block = ActionRunner(
                onDone!!,
                progress!!,
                completed!!,
                context!!,
                null
            )
        )
    }
}
