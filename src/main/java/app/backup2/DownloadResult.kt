/*
 * What one attempt at the update download came to, when it did not succeed: RetryableFailure (a
 * message; the download may be tried again) or FatalFailure (an UpdateFailureState that ends it).
 */
package app.backup2

sealed interface DownloadResult
