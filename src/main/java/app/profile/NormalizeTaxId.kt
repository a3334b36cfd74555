/*
 * How saveProfile stores the free-text org field it passes through normalizeTaxId: trimmed, and
 * null when blank.
 */
package app.profile

fun normalizeTaxId(value: String): String? = value.trim().ifBlank { null }
