/*
 * Runs the Supabase stand-in (stubs/supabasestub) where the app's settings point it: the port of
 * R.string.supabase_url on 127.0.0.1, with R.string.supabase_key as its publishable key.
 */
package launch

import android.net.Uri
import app.R
import org.robolectric.RuntimeEnvironment
import supabasestub.SupabaseStubServer
import java.io.File

object StubServer {
    fun start(seed: File? = null): SupabaseStubServer {
        val context = RuntimeEnvironment.getApplication()
        val port = Uri.parse(context.getString(R.string.supabase_url)).port
        return SupabaseStubServer.start(port, seed, context.getString(R.string.supabase_key))
    }
}
