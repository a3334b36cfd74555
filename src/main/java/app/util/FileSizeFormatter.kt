/*
 * Formats byte counts for messages: bytes below 1024 as "512 B", larger counts in KB, MB or GB
 * (1024-based) with one decimal in the default locale, such as "1.5 MB".
 */
@file:JvmName("FileSizeFormatter")

package app.util

@JvmName("formatSize")
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    var value = bytes / 1024.0
    val units = arrayOf("KB", "MB", "GB", "TB")
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return "%.1f %s".format(value, units[unit])
}
