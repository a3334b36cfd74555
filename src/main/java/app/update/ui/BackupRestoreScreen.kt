/*
 * Builds a Compose screen that restores the local database from a backup file the user picks, in
 * three steps: choose a file, read its header, then restore with either the key stored on the
 * phone or one the user types. All state lives in remembered holders. A single restoring flag
 * disables every button and shows a progress bar while any DatabaseRestore call launched from the
 * remembered scope runs. Each of those calls clears the previous error first and stores the
 * exception message on failure. A card offering to undo the last restore appears when a superseded
 * copy of the database sits beside the live one.
 */
package app.update.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.backup.BackupHeader
import app.backup.DatabaseRestore
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The pattern gives a month abbreviation, the day, a four-digit year, the literal word at, then
 * 12-hour time with AM/PM. Month names and AM/PM follow the default locale, because ofPattern
 * without a locale uses it.
 */
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy 'at' h:mm a")

@Composable
fun restoreScreen(onRestored: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // pickedBackup and backupHeader are set together when a header is read and cleared together by
    // Choose a different file, so a non-null header means a picked uri is present.
    val pickedBackup = remember { mutableStateOf<Uri?>(null) }
    val backupHeader = remember { mutableStateOf<BackupHeader?>(null) }
    val enteredKey = remember { mutableStateOf("") }
    // Shared busy flag for reading a header, restoring and undoing. While it is true, every button
    // and the key field are disabled and the progress bar and its text are shown.
    var restoring by remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Stays null while the key is being read and when reading threw. storedKeyUnreadable marks the
    // second case and selects the typed-key branch below.
    val storedKey = remember { mutableStateOf<ByteArray?>(null) }
    val storedKeyUnreadable = remember { mutableStateOf(false) }

    // Try to read the backup key kept on this phone.
    LaunchedEffect(Unit) {
        try {
            storedKey.value = DatabaseRestore.readStoredKey(context)
        } catch (e: Exception) {
            // Any exception lands here, not only a missing key, and storedKey is left null.
            storedKeyUnreadable.value = true
        }
    }

    // OpenDocument returns null when the picker is dismissed, and in that case nothing changes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            scope.launch {
                restoring = true
                errorMessage.value = null
                try {
                    // The uri is stored only after its header has been read. A failed read leaves
                    // the screen on the pick step with just the error shown.
                    backupHeader.value = DatabaseRestore.readHeader(context, uri)
                    pickedBackup.value = uri
                } catch (e: Exception) {
                    errorMessage.value = e.message ?: e.toString()
                } finally {
                    restoring = false
                }
            }
        }
    }

    // A previous restore left the replaced database next to the live one.
    val superseded = remember {
        // Checked only once, when the screen first composes, because remember has no keys. The
        // checked file sits in the database directory, named after the database file with a
        // .superseded suffix. The card is not re-evaluated after an undo.
        File(context.getDatabasePath("ellevel_room.db").parentFile, "ellevel_room.db.superseded").exists()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (superseded) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        "The data from before your last restore is still on this phone.",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    TextButton(
                        onClick = {
                            scope.launch {
                                restoring = true
                                errorMessage.value = null
                                try {
                                    // onRestored runs only if undoRestore returned without
                                    // throwing. The finally block resets restoring either way.
                                    DatabaseRestore.undoRestore(context)
                                    onRestored()
                                } catch (e: Exception) {
                                    errorMessage.value = e.message ?: e.toString()
                                } finally {
                                    restoring = false
                                }
                            }
                        },
                        enabled = !restoring,
                    ) {
                        Text("Put it back")
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        Text("Restore from a backup file", style = MaterialTheme.typography.titleMedium)

        // Copied into a local so that the null check smart-casts for the branch below.
        val header = backupHeader.value
        if (header == null) {
            Text(
                "If you have a Example App backup file, you can put this phone back to how it was when that backup was made.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Accepts any MIME type. Whether the file is a backup is decided by readHeader, and
            // its exception message becomes the error.
            Button(
                onClick = { launcher.launch(arrayOf("*/*")) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !restoring,
            ) {
                Text("Choose backup file")
            }
        } else {
            Card(modifier = Modifier.fillMaxWidth()) {
                Text(
                    "Backup made " + dateFormatter.format(Instant.ofEpochMilli(header.createdAt).atZone(ZoneId.systemDefault())),
                    modifier = Modifier.padding(16.dp),
                )
            }
            Text(
                "Anything you did after this date will not be there. Your current data is kept on the phone until the app next opens normally.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )

            // A stored key gives a one-tap restore. The screen asks for a typed key only when
            // reading the stored key threw.
            val key = storedKey.value
            if (key != null) {
                Button(
                    onClick = {
                        val uri = pickedBackup.value
                        if (uri != null) {
                            // The null check on the uri gives the smart cast. Whenever a header is
                            // showing, the uri was set alongside it.
                            scope.launch {
                                restoring = true
                                errorMessage.value = null
                                try {
                                    // Passes the stored key as a ByteArray. The typed-key branch
                                    // calls restore with the entered String instead.
                                    DatabaseRestore.restore(context, uri, key)
                                    onRestored()
                                } catch (e: Exception) {
                                    errorMessage.value = e.message ?: e.toString()
                                } finally {
                                    restoring = false
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !restoring,
                ) {
                    // The label follows the shared flag, so it also reads Restoring while an undo
                    // is running.
                    Text(if (restoring) "Restoring\u2026" else "Restore this backup")
                }
                Text(
                    "This phone still has the key that opens your backups, so you do not need to type it.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else if (storedKeyUnreadable.value) {
                Text(
                    "This phone can no longer read its stored key, so you will need the one you wrote down.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The text is kept exactly as typed, with no trimming, and passed straight to
                // restore.
                OutlinedTextField(
                    value = enteredKey.value,
                    onValueChange = { enteredKey.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !restoring,
                    label = { Text("Backup key") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // Enabled only when nothing is running and the field holds at least one
                // non-whitespace character. isBlank is true for an empty key or one made only of
                // spaces.
                Button(
                    onClick = {
                        val uri = pickedBackup.value
                        if (uri != null) {
                            scope.launch {
                                restoring = true
                                errorMessage.value = null
                                try {
                                    DatabaseRestore.restore(context, uri, enteredKey.value)
                                    onRestored()
                                } catch (e: Exception) {
                                    errorMessage.value = e.message ?: e.toString()
                                } finally {
                                    restoring = false
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !restoring && !enteredKey.value.isBlank(),
                ) {
                    Text(if (restoring) "Restoring\u2026" else "Restore with this key")
                }
            }

            // Clears the file, header, typed key and error to return to the pick step. The stored
            // key and its unreadable flag are kept, so the key is not read again.
            TextButton(
                onClick = {
                    pickedBackup.value = null
                    backupHeader.value = null
                    enteredKey.value = ""
                    errorMessage.value = null
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = !restoring,
            ) {
                Text("Choose a different file")
            }
        }

        // Shown for every operation that sets restoring, including the header read right after
        // picking a file.
        if (restoring) {
            Spacer(modifier = Modifier.height(4.dp))
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            Text(
                "This can take a minute. Do not close the app.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        val error = errorMessage.value
        // Shown whenever an operation threw. It stays until the next action
        // clears it or a different file is chosen.
        if (error != null) {
            Text(
                error,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                "Nothing on this phone was changed.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
