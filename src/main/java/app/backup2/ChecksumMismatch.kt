/*
 * The downloaded file's SHA-256 did not match the expected one; the file was discarded.
 */
package app.backup2

data object ChecksumMismatch : UpdateFailureState
