/*
 * A command over a list's last measure: kind picks what it does and snapshot is what it works
 * from.
 */
package app.projection

import app.state.AppSnapshot

class ProjectionCommand(@JvmField val kind: Int, @JvmField val snapshot: AppSnapshot)
