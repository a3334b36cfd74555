/*
 * The buttons a dashboard can hold, one entry per tile (app.dashboard2.DashTiles), keyed by the
 * tile's id: the holder seeds every key it does not place as a disabled row.
 */
package dashboard

import app.dashboard2.DashTiles

object DashboardButtonCatalog {
    class Entry(val key: String)

    val entries: List<Entry>
        get() = DashTiles.all.map { Entry(it.id) }
}
