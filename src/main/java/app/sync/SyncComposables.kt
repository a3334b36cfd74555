/*
 * Fixed content of the auth link dialog's buttons: content is the label of the button that
 * continues with the link (DialogButtonContent's Continue label).
 */
package app.sync

object SyncComposables {
    @JvmField val content = k0.d_2(DialogButtonContent.CONTINUE_BUTTON, false, -1581736021)
}
