/*
 * Carries an email-change confirmation as an EmailChangeAction: the link Uri, the signed-in
 * session, both addresses and a replacing flag.
 */
package app.sync

import android.net.Uri
import io.github.jan.supabase.auth.user.UserSession

/** Email change confirmation carrying the signed-in session and both addresses. */
data class EmailChangeConfirmation(
    val uri: Uri,
    val session: UserSession,
    val linkEmail: String?,
    val currentEmail: String?,
    val replacing: Boolean,
) : EmailChangeAction() {
    /**
     * Output is labelled Confirm rather than the class name and lists every field in declaration
     * order.
     */
    override fun toString(): String =
        "Confirm(uri=$uri, session=$session, linkEmail=$linkEmail, currentEmail=$currentEmail, replacing=$replacing)"
}
