/*
 * Checks that a stored theme family and theme mode decide the colours drawn on launch. The test
 * writes Forest and mode 2 into the app preferences before starting the screen. It then captures
 * the sign-in screen as a bitmap and looks for the exact ARGB values of Forest's dark primary and
 * surface colours.
 */
package theme

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDatabaseAccess
import app.theme.BackupMode
import app.theme.familySchemes
import kotlinx.coroutines.runBlocking
import auth.waitFor
import launch.Screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AppContent colours the app from the theme mode and family stored under MainActivity's keys. */
@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun storedFamilyAndDarkModeColourTheScreen() {
        runBlocking {
            AppDatabaseAccess.preferences(RuntimeEnvironment.getApplication()).edit {
                it[stringPreferencesKey("theme_family")] = BackupMode.Forest.name
                // The assertions below expect the dark scheme, so this test depends on mode 2
                // being read as dark.
                it[intPreferencesKey("theme_mode")] = 2
            }
        }
        val screen = Screen(compose).launch()
        screen.waitFor { "Sign In" in it }
        screen.step("type:Email=a")
        val image = screen.bitmap()
        // The check uses the set of distinct ARGB values, so a single exact pixel of a colour
        // anywhere on screen is enough to pass.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }.toSet()

        // getValue throws if Forest has no entry in familySchemes, so the test fails there rather
        // than comparing against null.
        val forestDark = familySchemes.getValue(BackupMode.Forest).dark
        assertTrue("no ${BackupMode.Forest} dark primary on screen", forestDark.primary.toArgb() in pixels)
        assertTrue("no dark background", forestDark.surface.toArgb() in pixels)
    }
}
