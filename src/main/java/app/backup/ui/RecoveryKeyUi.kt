/*
 * Generates, shows and confirms a backup recovery key in Compose, and adds small platform helpers
 * for the clipboard, autofill values, bitmap sizes, scroll factors, file moves and menu items.
 * RecoveryKeyScreen loads the stored key and its confirmed flag once, then picks a mode. In view
 * mode it passes the raw bytes to RecoveryKeyReplaceContent; otherwise it passes them to
 * RecoveryKeyContent. Both content composables turn the bytes into a string with
 * RecoveryKey.encoded, split it on dashes into groups and show them through KeyGroupsRow. The key
 * is saved and the screen state reset only after the user ticks the checkbox and types one
 * randomly chosen group correctly.
 */
@file:JvmName("RecoveryKeyUi")

package app.backup.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.os.PersistableBundle
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.backup.RecoveryKey
import app.backup.RecoveryKeyStore
import app.runtime.KeyMode
import app.ui.SecureScreen
import app.ui.secureInput
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.SecureRandom
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun KeyGroupText(group: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("\u2022")
        Text(group, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Lays the groups out in a FlowRow inside a card, so they keep their list order and wrap onto
 * further lines when the card is too narrow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeyGroupsRow(groups: List<String>) {
    Card {
        FlowRow {
            groups.forEach { KeyGroupText(it) }
        }
    }
}

/**
 * Holds all key state for the flow; the content composables only read it and report back through
 * callbacks.
 */
@Composable
fun RecoveryKeyScreen(onDone: () -> Unit) {
    SecureScreen()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // A null storedKey means no key is saved yet, which always leads to GENERATE mode.
    val storedKey = remember { mutableStateOf<ByteArray?>(null) }
    val confirmed = remember { mutableStateOf(false) }
    val loaded = remember { mutableStateOf(false) }
    val replacing = remember { mutableStateOf(false) }

    // Keyed on Unit, so the lookup runs once when the screen enters composition, not on every
    // recomposition. loaded is set last so that a mode is never chosen from the default values.
    LaunchedEffect(Unit) {
        storedKey.value = RecoveryKeyStore.read(context)
        confirmed.value = RecoveryKeyStore.isConfirmed(context)
        loaded.value = true
    }

    // Nothing is shown until the stored key has been looked up.
    if (!loaded.value) return

    // For example, a saved but unconfirmed key gives CONFIRM, and pressing Replace on a confirmed
    // key sets replacing and gives GENERATE, even though storedKey is not null.
    val mode = when {
        replacing.value || storedKey.value == null -> KeyMode.GENERATE
        !confirmed.value -> KeyMode.CONFIRM
        else -> KeyMode.VIEW
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        when (mode) {
            KeyMode.VIEW -> {
                // Cannot be null here, because a null key would have selected GENERATE.
                val raw = storedKey.value!!
                RecoveryKeyReplaceContent(raw, onReplace = { replacing.value = true })
            }

            else -> {
                val stored = storedKey.value
                // Keyed on mode and stored, so generated bytes survive recomposition, such as each
                // keystroke in the confirmation field. A cancelled replacement leaves this branch,
                // so the next replacement gets fresh bytes.
                val raw = remember(mode, stored) {
                    when (mode) {
                        // 20 random bytes from SecureRandom make up a new key.
                        KeyMode.GENERATE -> ByteArray(20).also { SecureRandom().nextBytes(it) }
                        else -> storedKey.value!!
                    }
                }
                RecoveryKeyContent(
                    raw = raw,
                    mode = mode,
                    isReplace = replacing.value,
                    onConfirmed = {
                        scope.launch {
                            // The key is saved first. Only after saveKey returns do the state
                            // updates below switch the screen to VIEW, with confirmed true and
                            // replacing false, and then onDone runs.
                            withContext(Dispatchers.IO) { RecoveryKeyTask(RecoveryKeyTask.RecoveryKeyMode, mode, context, raw).run(this) }
                            storedKey.value = raw
                            confirmed.value = true
                            replacing.value = false
                            onDone()
                        }
                    },
                    onCancel = {
                        replacing.value = false
                    },
                )
            }
        }
    }
}

/**
 * Asks the user to record the key, then to prove it by retyping one group. onConfirmed is only
 * reachable through the Continue button.
 */
@Composable
fun RecoveryKeyContent(
    raw: ByteArray,
    mode: KeyMode,
    isReplace: Boolean,
    onConfirmed: () -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    val encoded = remember(raw) { RecoveryKey.encoded(raw) }
    val groups = remember(encoded) { encoded.split("-") }
    // nextInt(size - 1) + 1 picks from 1 to size - 1, so the first group is never asked for. With
    // 5 groups the prompt reads "group 2" to "group 5". The index is keyed on raw, so it stays
    // fixed while the user types.
    val checkIndex = remember(raw) { SecureRandom().nextInt(groups.size - 1) + 1 }
    var confirmation by remember { mutableStateOf("") }

    // Surrounding spaces and letter case are ignored, so a lower-case entry matches an upper-case
    // group.
    val confirmed = confirmation.trim().equals(groups[checkIndex], ignoreCase = true)

    // Kept in this composable's own remember, so it starts unticked again whenever the content
    // re-enters composition.
    var savedBackup by remember { mutableStateOf(false) }

    Text(
        text = if (isReplace) "Your new recovery key" else "Your recovery key",
        style = MaterialTheme.typography.headlineSmall,
    )

    if (mode == KeyMode.CONFIRM) {
        Text(
            text = "This key was already set up on this phone but has never been shown to you. " +
                "Write it down now. It is the key that opens any backup you have already taken.",
            style = MaterialTheme.typography.bodyMedium,
        )
    } else {
        // Formats the current date as day, short month name and year in the device's time zone.
        val created = DateTimeFormatter.ofPattern("d MMM yyyy").withZone(ZoneId.systemDefault())
            .format(Date().toInstant())
        Text(
            text = "Created $created",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    KeyGroupsRow(groups)

    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { context.copyRecoveryKey(encoded) }) {
            Text("Copy")
        }
    }

    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
        Text(
            text = if (isReplace) "Backups you take from now on need this key." else "You need this key to open your backups.",
            modifier = Modifier.padding(16.dp),
        )
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Ticking the box only reveals the confirmation field; Continue still needs a matching
        // group.
        Checkbox(checked = savedBackup, onCheckedChange = { savedBackup = it })
        Text(text = "I have written this down and stored it somewhere safe")
    }

    if (savedBackup) {
        Text(
            text = "Type group ${checkIndex + 1} to confirm",
            style = MaterialTheme.typography.bodyMedium,
        )
        // The field is marked as an error only once four characters are typed without a match. The
        // keyboard suggests capitals, but the comparison above ignores case anyway.
        TextField(
            value = confirmation,
            onValueChange = { confirmation = it },
            modifier = Modifier.secureInput().fillMaxWidth(),
            trailingIcon = {
                if (confirmed) Text("\u2713")
            },
            isError = confirmation.length >= 4 && !confirmed,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            singleLine = true,
        )
    }

    Button(
        onClick = onConfirmed,
        modifier = Modifier.fillMaxWidth(),
        enabled = savedBackup && confirmed,
    ) {
        Text("Continue")
    }

    // Cancel is offered only while replacing; onCancel clears replacing, which returns the screen
    // to VIEW with the old key.
    if (isReplace) {
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text("Cancel")
        }
    }

    Spacer(Modifier.height(8.dp))
}

/**
 * Shows an already confirmed key with no confirmation step. onReplace only sets a flag, so the
 * stored key stays in place until a new one is confirmed.
 */
@Composable
fun RecoveryKeyReplaceContent(
    raw: ByteArray,
    onReplace: () -> Unit,
) {
    val context = LocalContext.current
    val encoded = remember(raw) { RecoveryKey.encoded(raw) }
    val groups = remember(encoded) { encoded.split("-") }

    Text(text = "Your recovery key", style = MaterialTheme.typography.headlineSmall)
    KeyGroupsRow(groups)

    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { context.copyRecoveryKey(encoded) }) {
            Text("Copy")
        }
    }

    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
        Text(
            text = "You need this key to open your backups.",
            modifier = Modifier.padding(16.dp),
        )
    }

    TextButton(onClick = onReplace, modifier = Modifier.fillMaxWidth()) {
        Text("Replace")
    }

    Text(
        text = "Replacing gives you a new key for future backups. " +
            "Backups you have already taken keep needing the key you have now.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )

    Spacer(Modifier.height(8.dp))
}

/**
 * The clip is flagged with EXTRA_IS_SENSITIVE in its description extras, which Android 13 and
 * later use to hide the clip preview. The toast is shown only below Android 13, because newer
 * versions show their own copy confirmation. If the clipboard service is missing, nothing is
 * copied.
 */
fun Context.copyRecoveryKey(text: String) {
    val clip = ClipData.newPlainText("Example Labs recovery key", text)
    clip.description.setExtras(
        PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
        },
    )
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(clip)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        Toast.makeText(this, "Recovery key copied", Toast.LENGTH_SHORT).show()
    }
}

/**
 * AutofillValue exists only from API 26, so older devices get null.
 */
fun toggleAutofillValue(value: Boolean): r0.g_2? =
    if (Build.VERSION.SDK_INT >= 26) r0.g_2(AutofillValue.forToggle(value)) else null

fun textAutofillValue(text: CharSequence): r0.g_2? =
    if (Build.VERSION.SDK_INT >= 26) r0.g_2(AutofillValue.forText(text)) else null

/**
 * Throws IllegalStateException for a recycled bitmap. If allocationByteCount throws, the size is
 * estimated as width × height × bytes per pixel. For example, a 100 × 50 RGB_565 bitmap gives
 * 10,000 bytes; unknown or null configs count as 4 bytes per pixel.
 */
fun bitmapAllocationByteCount(bitmap: Bitmap): Int {
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        val config = bitmap.config
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            // The SDK check comes first, because RGBA_F16 exists only from API 26.
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        bitmap.width * bitmap.height * bytesPerPixel
    }
}

fun viewAutofillId(view: View): AutofillId? = view.autofillId

/**
 * Both scroll factors come already scaled for the device's display density.
 */
fun horizontalScrollFactor(configuration: ViewConfiguration): Float =
    configuration.scaledHorizontalScrollFactor

fun verticalScrollFactor(configuration: ViewConfiguration): Float =
    configuration.scaledVerticalScrollFactor

/**
 * The SDK check comes first, so HARDWARE is never referenced below API 26, and older devices
 * always get false.
 */
fun isHardwareConfig(config: Bitmap.Config): Boolean =
    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

/**
 * Overwrites an existing target. An IOException is reported as false, but other exceptions still
 * propagate to the caller.
 */
fun moveReplacingExisting(source: File, target: File): Boolean =
    try {
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        true
    } catch (e: IOException) {
        false
    }

/**
 * Returns at once when autofill.b.a is empty. Otherwise it walks the SparseArray by position and
 * uses each key as the item id to look up its value.
 */
fun performAutofill(autofill: r0.a_2, values: SparseArray<AutofillValue>) {
    if (autofill.b.a.isEmpty()) return
    for (index in 0 until values.size()) {
        val itemId = values.keyAt(index)
        val value = values.get(itemId)
        when {
            value.isText -> {
                val tree = autofill.b
                val text = value.textValue.toString()
                tree.a[itemId]?.onFill?.invoke(text)
            }
            value.isDate -> TODO("b/138604541: Add onFill() callback for date")
            value.isList -> TODO("b/138604541: Add onFill() callback for list")
            value.isToggle -> TODO("b/138604541:  Add onFill() callback for toggle")
        }
    }
}

/**
 * These menu wrappers pass their arguments straight to the matching MenuItem setters, which exist
 * from API 26.
 */
fun setAlphabeticShortcut(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
    item.setAlphabeticShortcut(alphaChar, alphaModifiers)
}

fun setContentDescription(item: MenuItem, description: CharSequence?) {
    item.setContentDescription(description)
}

fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
    item.setIconTintList(tint)
}

fun setIconTintMode(item: MenuItem, mode: PorterDuff.Mode?) {
    item.setIconTintMode(mode)
}

fun setNumericShortcut(item: MenuItem, numericChar: Char, numericModifiers: Int) {
    item.setNumericShortcut(numericChar, numericModifiers)
}

fun setTooltipText(item: MenuItem, text: CharSequence?) {
    item.setTooltipText(text)
}

/**
 * Passes the intent straight to Context.startForegroundService, which exists from API 26.
 */
fun startForegroundService(context: Context, intent: Intent) {
    context.startForegroundService(intent)
}
