// Stand-in for dbutil.appendPlaceholders: Room's StringUtil (androidx.room.util.appendPlaceholders).
package dbutil

/** Appends count comma-separated `?` to builder; the count comes first here. */
fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
