/*
 * Reads the ISO-8601 instants the customer rows store (createdAt, updatedAt, archivedAt); text that
 * is missing or does not parse gives null.
 */
package app.customer.ui

import java.time.Instant
import java.time.format.DateTimeParseException

object ComposeTime {
    fun parse(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        return try {
            Instant.parse(text)
        } catch (_: DateTimeParseException) {
            null
        }
    }
}
