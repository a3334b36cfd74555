package shell

import auth.EMAIL
import auth.LOGIN
import auth.PASSWORD
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.uploadObject
import auth.waitFor
import launch.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.test.junit4.createEmptyComposeRule

/** Issue 12: the update prompts shown from the start when the stand-in publishes a newer version. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() = resetProcess(screen, server)

    @Test
    fun aPublishedNewerVersionIsOfferedOnAccountOpenAndLaterPutsItOff() {
        uploadObject(
            "app-updates/version.json",
            (
                """{"latestVersionCode":3,"latestVersionName":"1.1","minSupportedVersionCode":0,""" +
                """"downloadUrl":"http://127.0.0.1:9/update.apk","downloadSizeMb":1.0,"apkSha256":"00"}"""
            ).toByteArray(),
        )
        val s = Screen(compose).launch().also { screen = it }
        // Before sign-in AuthGate offers it on its update screen; Later goes on to the login.
        s.waitFor { "Download update" in it }
        s.step("tap:Later")
        s.waitFor { LOGIN in it }
        s.signIn(EMAIL, PASSWORD)
        // On account open the shell's prompt (UpdateOverlay) offers it again.
        val texts = s.waitFor { "Update available" in it }
        assertTrue(texts.toString(), "Install" in texts && "Later" in texts)
        s.step("tap:Later")
        // The prompt goes; the drawer keeps its update row.
        s.waitFor { "Install" !in it && "Later" !in it }
    }
}
