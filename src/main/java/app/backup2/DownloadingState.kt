/*
 * A download in progress: megabytes received so far and, when the server gave a size, the total
 * and the percentage done.
 */
package app.backup2

data class DownloadingState(
    @JvmField val downloadedMb: Double,
    @JvmField val percent: Int?,
    @JvmField val totalMb: Double?,
) : UpdateFailureState
