/*
 * Builds one shared Supabase client when the object is first accessed, with Auth, Postgrest and
 * Storage installed and a lenient JSON serializer. The project URL and publishable key are settings
 * (res/values/supabase.xml).
 */
package app.supabase

import app.R
import appcontext.AppContextHolder
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.serializer.KotlinXSerializer
import io.github.jan.supabase.storage.Storage
import kotlinx.serialization.json.Json

/**
 * Single Supabase client for the app.
 */
internal object SupabaseHolder {
    val client: SupabaseClient = createSupabaseClient(
        supabaseUrl = AppContextHolder.context!!.getString(R.string.supabase_url),
        supabaseKey = AppContextHolder.context!!.getString(R.string.supabase_key)
    ) {
        // ignoreUnknownKeys lets responses carry fields that the app's serializable classes don't
        // declare, without failing decoding.
        defaultSerializer = KotlinXSerializer(Json { ignoreUnknownKeys = true })
        install(Auth) {
            // The library neither saves nor reloads the session from storage itself, but it still
            // refreshes the token automatically.
            autoSaveToStorage = false
            autoLoadFromStorage = false
            alwaysAutoRefresh = true
        }
        install(Postgrest)
        install(Storage)
    }
}
