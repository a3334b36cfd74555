/*
 * The replacement step of a confirmed auth link: when the link belongs to another user than the
 * signed-in one, that user's session is ended first, before the link's session is imported.
 */
package app.sync

import android.content.Context
import app.supabase.SupabaseHolder
import io.github.jan.supabase.auth.auth

/** Signs the current account out so the link's account can replace it. */
internal suspend fun signOutForReplacement(context: Context) {
    SupabaseHolder.client.auth.signOut()
}
