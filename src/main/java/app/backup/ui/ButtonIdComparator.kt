/*
 * Orders bottom-bar buttons by the screen title of their id, lowercased with the root locale so
 * the order does not depend on the device language.
 */
package app.backup.ui

import room.bottombar.BottomBarButtonEntity
import java.util.Locale

class ButtonIdComparator : Comparator<BottomBarButtonEntity> {
    override fun compare(left: BottomBarButtonEntity, right: BottomBarButtonEntity): Int {
        return compareValues(
            BottomBarEditor.titleForScreen(left.buttonId).lowercase(Locale.ROOT),
            BottomBarEditor.titleForScreen(right.buttonId).lowercase(Locale.ROOT),
        )
    }
}
