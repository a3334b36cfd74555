/*
 * Builds the first-run restore screen in Compose: the user picks a backup file, checks its id and
 * date, types a 32-character recovery key and restores it into the database, or skips to a fresh
 * setup. All state lives in remembered values inside RestoreContent. The file picker fills in the
 * header and URI, and the Restore button runs BackupRestore.restore and stores its counts. A
 * non-null restored row count switches the screen to its finished form with a Continue button.
 * RestoreChoiceButtons and the two button helpers only order and draw the first choice.
 */
package app.sync

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.backup.BackupHeader
import app.backup.BackupRestore
import app.compose.sensitiveInput
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import room.AppDatabase

/**
 * First-run screen for a device that has no data yet: restore a backup file
 * with its recovery key, or set up fresh.
 */
object RestoreScreen {

    /**
     * Built once on the object and shared by every recomposition. The pattern renders the backup
     * header's creation time as a month abbreviation, day, year and 12-hour clock with AM or PM,
     * using the default locale for the month and AM/PM text.
     */
    val timestampFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMM d, yyyy 'at' h:mm a")

    /**
     * Draws the whole restore flow and owns its state through remember, so the picked file, typed
     * key and results last only while this composable stays in the composition. onRestored is
     * called only from the Continue button after a successful restore, and onSetUpFresh only from
     * the choice buttons.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun RestoreContent(
        db: AppDatabase,
        accountId: String,
        priorHistoryAt: Long?,
        onRestored: () -> Unit,
        onSetUpFresh: () -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Set only after its header was read successfully, so a non-null value means backupHeader
        // is set too and the Restore button has a file to use.
        val pickedUri = remember { mutableStateOf<Uri?>(null) }
        val backupHeader = remember { mutableStateOf<BackupHeader?>(null) }
        val passphrase = remember { mutableStateOf("") }
        // One flag covers both the header read and the restore. While it is true, inputs and
        // buttons are disabled and the progress block is shown.
        var working by remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        // Stays null until a restore succeeds. Once it is set, the screen hides the header card,
        // key field and choice buttons, and shows the results and Continue.
        val restoredRows = remember { mutableStateOf<Int?>(null) }
        // Both counts come from the restore result and stay 0 until a restore succeeds, so their
        // notes below only appear after one.
        val orphanedCount = remember { mutableStateOf(0) }
        val customLayoutsReset = remember { mutableStateOf(0) }
        // More than a day past priorHistoryAt: restore is offered first.
        val returning =
            priorHistoryAt != null && System.currentTimeMillis() - priorHistoryAt > 86_400_000L

        // OpenDocument returns null when the user backs out of the picker, and then nothing
        // changes. A chosen file is read in a coroutine, with the header stored before the URI. A
        // read that throws therefore leaves pickedUri null, and the screen stays on the choice
        // buttons with the exception message shown.
        val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                scope.launch {
                    working = true
                    errorMessage.value = null
                    try {
                        backupHeader.value = BackupHeader.read(context, uri)
                        pickedUri.value = uri
                    } catch (e: Exception) {
                        errorMessage.value = e.message ?: e.toString()
                    } finally {
                        // Reset in finally so a failed read never leaves the inputs disabled.
                        working = false
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Spacer(Modifier.height(24.dp))
            // The heading switches to the finished wording as soon as a restore has stored its row
            // count.
            if (restoredRows.value != null) {
                Text(
                    "Your backup is restored",
                    style = MaterialTheme.typography.headlineSmall,
                )
            } else {
                Text(
                    "This device has no data yet",
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Example: history last seen 25 hours ago gives 90,000,000 ms, which is above
                // 86,400,000, so the returning wording is used. A null priorHistoryAt never counts
                // as returning.
                Text(
                    if (returning)
                        "You have used Example App before, so your work is probably in a backup file. Restore it now, before you start entering anything on this device."
                    else
                        "If you have a Example App backup file, you can restore it now. Otherwise go ahead and set up fresh.",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    "You can leave and come back. This offer stays available until you restore or choose to set up fresh.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(8.dp))

            val header = backupHeader.value
            // There is nothing to pick or type after a successful restore. Before one, a read
            // header means a file is chosen and the key step is shown; otherwise the two
            // first-choice buttons are shown.
            if (restoredRows.value == null) {
                if (header != null) {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp)) {
                            Text(header.id)
                            Text(timestampFormatter.format(header.createdAt))
                        }
                    }
                    Text(
                        "Enter the recovery key you saved when you set up backups. The id and date above should match what you wrote it on.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Exactly 32 characters enables Restore. With 31, the field shows 31/32 in the
                    // neutral colour and the button stays off; 33 also disables it, because the
                    // check is equality. The value is kept as typed, and DashGroupTransformation
                    // only changes how it is displayed.
                    val keyComplete = passphrase.value.length == 32
                    // Editing the key clears any earlier error, so a failure message disappears as
                    // soon as the user changes the key.
                    OutlinedTextField(
                        value = passphrase.value,
                        onValueChange = {
                            passphrase.value = it
                            errorMessage.value = null
                        },
                        modifier = Modifier.sensitiveInput().fillMaxWidth(),
                        enabled = !working,
                        textStyle = MaterialTheme.typography.bodyLarge.copy(fontFamily = FontFamily.Monospace),
                        label = { Text("Recovery key") },
                        supportingText = {
                            Text(
                                "${passphrase.value.length}/32",
                                color = if (keyComplete) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        },
                        visualTransformation = DashGroupTransformation,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done,
                        ),
                    )
                    val keyboard = LocalSoftwareKeyboardController.current
                    val bringIntoViewRequester = remember { BringIntoViewRequester() }
                    // Once the key is complete, hide the keyboard and bring the restore button into view.
                    LaunchedEffect(keyComplete) {
                        // The effect restarts whenever keyComplete flips. When it goes back to
                        // false nothing happens, so deleting a character leaves the keyboard as it
                        // is.
                        if (keyComplete) {
                            keyboard?.hide()
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                    // Runs the restore with the key exactly as typed. On success the three counts
                    // are stored together, and setting restoredRows is what moves the screen to
                    // its finished state. On failure restoredRows stays null, so the user can edit
                    // the key and try again.
                    Button(
                        onClick = {
                            val uri = pickedUri.value
                            if (uri != null) {
                                scope.launch {
                                    working = true
                                    errorMessage.value = null
                                    try {
                                        val result = BackupRestore.restore(
                                            context,
                                            db,
                                            accountId,
                                            uri,
                                            passphrase.value,
                                        )
                                        restoredRows.value = result.rows
                                        orphanedCount.value = result.orphanedRows
                                        customLayoutsReset.value = result.settingsReset
                                    } catch (e: Exception) {
                                        errorMessage.value = e.message ?: e.toString()
                                    } finally {
                                        // Reset in finally whether restore returns or throws, so
                                        // the key field and button come back for another attempt.
                                        working = false
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .bringIntoViewRequester(bringIntoViewRequester),
                        enabled = !working && keyComplete,
                    ) {
                        Text(if (working) "Restoring…" else "Restore")
                    }
                    // Drops the chosen file, its header and the typed key, and clears the error,
                    // which returns the screen to the choice buttons. It is disabled while a read
                    // or restore is running.
                    TextButton(
                        onClick = {
                            pickedUri.value = null
                            backupHeader.value = null
                            passphrase.value = ""
                            errorMessage.value = null
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        enabled = !working,
                    ) {
                        Text("Cancel")
                    }
                } else {
                    RestoreChoiceButtons(
                        returning,
                        !working,
                        { filePicker.launch(arrayOf("*/*")) },
                        onSetUpFresh,
                    )
                }
            }

            // Shown during both the header read and the restore, below whichever step is on
            // screen.
            if (working) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(28.dp))
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "Do not close the app.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            val error = errorMessage.value
            if (error != null) {
                Text(
                    error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            val rows = restoredRows.value
            if (rows != null) {
                Text("Restored $rows rows.", style = MaterialTheme.typography.bodyMedium)
            }
            // Appears only when the restore reported settingsReset above zero.
            if (customLayoutsReset.value > 0) {
                Text(
                    "Some of your app settings could not be read from this backup and were reset to their defaults. This affects your button layout and cut list preferences only. All of your jobs, customers, invoices and documents were restored.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (orphanedCount.value > 0) {
                // Singular or plural by count: 1 gives "1 row was", 3 gives "3 rows were".
                Text(
                    "${orphanedCount.value} ${if (orphanedCount.value == 1) "row was" else "rows were"} restored without the record they belong to. That was already the case in the backup, so nothing was lost here. Your data is restored and usable.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Continue appears only after a successful restore and is the single way onward,
            // through onRestored.
            if (restoredRows.value != null) {
                Button(
                    onClick = onRestored,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Continue")
                }
            }
        }
    }

    /** A returning user sees the restore button first, otherwise set up fresh comes first. */
    @Composable
    fun RestoreChoiceButtons(
        returning: Boolean,
        enabled: Boolean,
        onRestore: () -> Unit,
        onSetUpFresh: () -> Unit,
    ) {
        // Both orders keep the same styles: Restore from backup is always the filled button and
        // Set up fresh the outlined one. Only which comes first changes, and both are disabled
        // while work is running.
        if (returning) {
            primaryButton(onRestore, enabled)
            secondaryButton(onSetUpFresh, enabled)
        } else {
            secondaryButton(onSetUpFresh, enabled)
            primaryButton(onRestore, enabled)
        }
    }

    /**
     * Filled button with the fixed label Restore from backup. RestoreChoiceButtons passes it
     * onRestore, which opens the file picker.
     */
    @Composable
    fun primaryButton(onClick: () -> Unit, enabled: Boolean) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        ) {
            Text("Restore from backup")
        }
    }

    /**
     * Outlined counterpart with the fixed label Set up fresh, which RestoreChoiceButtons passes
     * onSetUpFresh.
     */
    @Composable
    fun secondaryButton(onClick: () -> Unit, enabled: Boolean) {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        ) {
            Text("Set up fresh")
        }
    }
}
