package shell

import android.content.Intent
import app.R
import app.backup2.BackupStore
import auth.EMAIL
import auth.LOGIN
import auth.app
import auth.PASSWORD
import auth.resetProcess
import auth.signIn
import auth.startServer
import auth.uploadObject
import auth.waitFor
import launch.Screen
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import kotlinx.coroutines.runBlocking
import room.AppDatabase

/** The update prompts shown from the start when the stand-in publishes a newer version. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = startServer()
    private var screen: Screen? = null

    @After fun reset() {
        resetProcess(screen, server)
        BackupStore.clearPending(app)
        // A new install: no version put off.
        runBlocking { AppDatabaseAccess.preferences(app).edit { it.clear() } }
    }

    /**
     * The stand-in's version record: version 1.1 (code 3) at [url], its package's SHA-256 [sha256],
     * the versions below [minSupported] (by default 1, below this build's 2) no longer supported.
     */
    private fun publish(url: String = "http://127.0.0.1:9/update.apk", sha256: String = "00", minSupported: Int = 1) = uploadObject(
        "app-updates/version.json",
        (
            """{"latestVersionCode":3,"latestVersionName":"1.1","minSupportedVersionCode":$minSupported,""" +
                """"downloadUrl":"$url","downloadSizeMb":1.0,"apkSha256":"$sha256"}"""
            ).toByteArray(),
    )

    /** Past AuthGate's update screen (Not now) and signed in, with the shell's prompt up. */
    private fun signedInToThePrompt(): Screen {
        val s = Screen(compose).launch().also { screen = it }
        // Before sign-in AuthGate offers it on its update screen (UpdateScreen); Not now goes on to
        // the login.
        s.waitFor { "Update Available" in it && "Download & Install Update" in it }
        s.step("tap:Not now")
        s.waitFor { LOGIN in it }
        s.signIn(EMAIL, PASSWORD)
        // On account open the shell's prompt (UpdateOverlay) offers it again, over the banner
        // (UpdateTextLambda kind 1).
        val texts = s.waitFor { "Update available" in it }
        assertTrue(texts.toString(), "Install" in texts && "Later" in texts && "Update Available (v1.1)" in texts)
        return s
    }

    @Test
    fun aPublishedNewerVersionIsOfferedOnAccountOpenAndLaterIsRememberedOverARestart() {
        publish()
        val s = signedInToThePrompt()
        s.step("tap:Later")
        // The prompt goes; the drawer keeps its update row.
        s.waitFor { "Install" !in it && "Later" !in it }

        // A new start, still signed in: the shell opens without the prompt for the version put off.
        s.scenario.close()
        AppDatabase.closeAndReset()
        val again = Screen(compose).launch().also { screen = it }
        again.waitFor { "Customers" in it }
        again.step("wait:1000")
        val texts = again.texts()
        assertFalse(texts.toString(), "Install" in texts || "Later" in texts)
    }

    @Test
    fun aVersionBelowTheMinimumIsBlockedAtTheGateAndItsDamagedDownloadIsRefused() {
        uploadObject("app-updates/update.apk", "the update package".toByteArray())
        publish("${app.getString(R.string.supabase_url)}/storage/v1/object/public/app-updates/update.apk", "00", minSupported = 3)
        val s = Screen(compose).launch().also { screen = it }
        val texts = s.waitFor { "Update Required" in it }
        assertTrue(texts.toString(), "This version of Acme Planner is no longer supported. Please update to continue." in texts)
        assertTrue(texts.toString(), "Download & Install Update" in texts && "Not now" !in texts)
        // No way past it: the login never comes. Its download is checked against the record.
        s.step("tap:Download & Install Update")
        val refused = s.waitFor { "Download verification failed. Please try again." in it }
        assertTrue(refused.toString(), "Try Again" in refused && LOGIN !in refused)
    }

    @Test
    fun aDamagedDownloadShowsTheMismatchCardAndASoundOneReachesTheInstaller() {
        val apk = "the update package".toByteArray()
        uploadObject("app-updates/update.apk", apk)
        val url = "${app.getString(R.string.supabase_url)}/storage/v1/object/public/app-updates/update.apk"
        publish(url, "00")
        // The phone lets this app ask for installs (REQUEST_INSTALL_PACKAGES granted).
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val s = signedInToThePrompt()
        s.step("tap:Install")
        // The first commit's failure card (UpdateUiLambda kind 3) tells it, with Try Again.
        val failed = s.waitFor { "The downloaded update was damaged. Try again." in it }
        assertTrue(failed.toString(), "Download Failed" in failed && "Try Again" in failed)

        // With the right checksum published, Updates checks again and installs.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        publish(url, sha256)
        s.step("tap:Open menu")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Acme Studio")), useUnmergedTree = true)[0].performClick()
        s.settle()
        compose.onNode(hasSetTextAction()).performTextReplacement("apk")
        s.settle()
        s.step("tap:Updates")
        s.step("tap:Check for updates")
        s.waitFor { "Download & Install Update" in it }
        // Under the shell's failure card the page's button sits low on a small screen: scrolled to.
        compose.onAllNodes(hasText("Download & Install Update") and hasClickAction())[0].performScrollTo().performClick()
        s.settle()
        // The installer is the phone's step: the package goes to it and the flow ends there.
        var started: Intent? = null
        s.waitFor { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("application/vnd.android.package-archive", started!!.type)
    }

    @Test
    fun aDownloadLargerThanTheFreeSpaceShowsTheStorageCard() {
        // A package server declaring a size (1 PiB) beyond any disk's free space.
        val big = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        big.createContext("/update.apk") { exchange -> runCatching { exchange.sendResponseHeaders(200, 1L shl 50) }; exchange.close() }
        big.start()
        try {
            publish("http://127.0.0.1:${big.address.port}/update.apk")
            val s = signedInToThePrompt()
            s.step("tap:Install")
            // The first commit's low-storage card (StorageWarningCard), with the storage manager a tap away.
            val card = s.waitFor { "Not enough storage" in it }
            assertTrue(card.toString(), "Try again" in card && card.any { it.startsWith("This update needs about 1024.0 TB of free space") })
            s.step("tap:Open storage settings")
            assertEquals("android.os.storage.action.MANAGE_STORAGE", shadowOf(app).nextStartedActivity?.action)
        } finally {
            big.stop(0)
        }
    }
}
