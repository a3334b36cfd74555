package sync2

/** A row as the server sends it, carrying the server's own last-write time for the pull watermark. */
interface SyncRow {
    val serverUpdatedAt: String?
}
