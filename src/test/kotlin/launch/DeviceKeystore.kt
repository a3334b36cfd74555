/*
 * Gives every Robolectric run (tests and the start command) the device keystore that a phone has,
 * before Robolectric creates App: the stand-in "AndroidKeyStore" provider from stubs/keystore.
 */
package launch

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class DeviceKeystore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        keystore.AndroidKeyStoreProvider.install()
    }
}
