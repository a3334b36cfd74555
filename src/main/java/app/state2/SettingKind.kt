/*
 * A holder of one setting's snapshot state (StateHolder keeps it in its state field).
 */
package app.state2

interface SettingKind
