/*
 * The value a StateHolder's state starts with: the setting's int value.
 */
package app.state2

data class BackupHeader(val value: Int)
