/*
 * The actions RecoveryKeyTask mode 2 launches, by number, each given the shared session.
 */
package session

interface ActionBundle {
    suspend fun run(action: Int, sessionRef: SessionRef)
}
