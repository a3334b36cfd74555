/*
 * normalizeInput is a typed value as it is kept: without the spaces around it.
 */
package app.input

fun normalizeInput(text: String): String = text.trim()
