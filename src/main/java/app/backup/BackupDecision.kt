/*
 * What the scheduled backup decided from the gate: run for an account (RunState) or skip, with the
 * reason (SkipState).
 */
package app.backup

sealed interface BackupDecision
