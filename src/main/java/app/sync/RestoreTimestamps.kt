/*
 * A backup header's creation time (epoch milliseconds) in the device's time zone, for
 * RestoreScreen's timestampFormatter.
 */
package app.sync

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun DateTimeFormatter.format(epochMillis: Long): String =
    format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()))
