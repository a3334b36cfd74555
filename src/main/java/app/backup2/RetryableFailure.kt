/*
 * Carries a message as a DownloadResult; toString replaces the data-class name with "Retryable".
 */
package app.backup2

data class RetryableFailure(val message: String) : DownloadResult {
    override fun toString(): String = "Retryable(message=$message)"
}
