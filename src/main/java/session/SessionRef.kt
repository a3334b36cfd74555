/*
 * The session two launched actions share (RecoveryKeyTask mode 2).
 */
package session

interface SessionRef
