/*
 * Fixed content of a screen's buttons: iconButtonContent is the label of the Cancel button that is
 * disabled while the screen is busy (DialogButtonContent's Cancel label).
 */
package app.ui.screens

import app.sync.DialogButtonContent

object ScreenComposables {
    @JvmField val iconButtonContent = k0.d_2(DialogButtonContent.CANCEL_BUTTON, false, 1093547331)
}
