// Stand-in for the Google Drive backup settings (the Drive sign-in that offers them is an outside service, not rebuilt here): observe() gives them; autoBackupEnabled stays at its default, on, since nothing here sets it.
package app.auth.offline

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AppDatabaseAccess private constructor() {
    class Settings(val autoBackupEnabled: Boolean)

    fun observe(): Flow<Settings> = flowOf(Settings(autoBackupEnabled = true))

    companion object {
        fun get(context: Context): AppDatabaseAccess = AppDatabaseAccess()
    }
}
