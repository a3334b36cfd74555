/*
 * A step of a restore as the restore screen reports it: label is the text shown for it ("Opening
 * the backup", "Restoring 120 rows"), which the progress line shows with a trailing ellipsis.
 */
package app.backup

class RestoreStage(val label: String)
