/*
 * Wraps an UpdateFailureState as a DownloadResult; toString replaces the data-class name with
 * "Fatal".
 */
package app.backup2

data class FatalFailure(val state: UpdateFailureState) : DownloadResult {
    override fun toString(): String = "Fatal(state=$state)"
}
