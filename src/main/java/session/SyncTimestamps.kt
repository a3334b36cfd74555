/*
 * The app's timestamps, under the name this package's callers use.
 */
package session

typealias SyncTimestamps = timestamps.SyncTimestamps
