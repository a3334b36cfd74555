/*
 * Every Robolectric test (and the start command) is a new process start on a phone: before
 * Robolectric creates App, the device keystore is there (the stand-in "AndroidKeyStore" provider
 * from stubs/keystore), and the app's process-wide state that a new process would not have yet
 * (the cached database, App's probe flags) starts empty.
 */
package launch

import com.ellevel.app.App
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import room.AppDatabase

class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        keystore.AndroidKeyStoreProvider.install()
        AppDatabase.closeAndReset()
        App.migrationFailed = false
        App.downgradeRequired = false
    }
}
