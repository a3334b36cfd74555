/*
 * A pulled wire row: serverUpdatedAt is the server's change time, from which the puller raises its
 * watermark.
 */
package sync2

interface SyncRow {
    val serverUpdatedAt: String?
}
