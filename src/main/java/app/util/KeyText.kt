/*
 * A recovery key as the user typed it, as the key bytes a restore takes (BackupLauncher's mode 1):
 * RecoveryKey.decode, which throws IllegalArgumentException for a character a key can't hold.
 */
package app.util

import app.backup.RecoveryKey

fun decodeBytes(text: String): ByteArray = RecoveryKey.decode(text)
