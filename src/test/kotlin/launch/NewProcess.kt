/*
 * Every Robolectric test (and the start command) is a new process start on a phone: before
 * Robolectric creates App, the device keystore is there (the stand-in "AndroidKeyStore" provider
 * from stubs/keystore), and the app's process-wide state that a new process would not have yet
 * (the cached database, App's probe flags, WorkManager and what started it, the version record
 * the update check fetched and offered, the update package's download state) starts empty.
 */
package launch

import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.ellevel.app.App
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import app.backup2.BackupStore
import kotlinx.coroutines.flow.MutableStateFlow
import room.AppDatabase
import update.UpdateChecker

class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        keystore.AndroidKeyStoreProvider.install()
        AppDatabase.closeAndReset()
        App.migrationFailed = false
        App.downgradeRequired = false
        for ((type, name) in listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UpdateChecker::class.java.getDeclaredField("latest").apply { isAccessible = true }.set(null, null)
        (UpdateChecker.available as MutableStateFlow).value = null
        (BackupStore.downloadState as MutableStateFlow).value = app.backup2.CancelledState
    }
}
