/*
 * A bottom sheet's state: whether it shows, and hide.
 */
package app.runtime

interface SheetState {
    fun isVisible(): Boolean

    suspend fun hide()
}
