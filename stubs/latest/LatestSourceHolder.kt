// Stand-in for a compiled follower of a snapshot state (renamed latest.LatestSourceHolder): read
// reads the state (snapshotFlow's block), map turns each value into the latest result (cancelled
// when a newer value comes), onLatest takes each result.
package latest

interface LatestSourceHolder {
    fun read(): Any?

    suspend fun map(value: Any?): Any?

    fun onLatest(result: Any?)
}
