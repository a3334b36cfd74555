/*
 * Drives the app as a user would, for the start command and the tests: launches MainActivity
 * (with an optional deep link), runs steps, and reads the text on screen from Compose semantics.
 */
package launch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import com.example.ellevel.MainActivity
import androidx.startup.InitializationProvider
import androidx.room.RoomDatabase
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import room.AppDatabase
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class Screen(private val compose: ComposeTestRule) {
    private companion object {
        var announcer: ObserverHandle? = null
    }

    lateinit var scenario: ActivityScenario<MainActivity>

    fun launch(link: String = ""): Screen {
        val context = RuntimeEnvironment.getApplication()
        // The manifest's providers, which Android creates at a process start and Robolectric
        // leaves out: androidx.startup's, which starts WorkManager.
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.ellevel.androidx-startup")
        }
        // The phone's network: an active network with internet access, validated as a phone's is
        // once it reaches the internet (WorkManager's network constraint asks for both).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val intent = if (link.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }.setClass(context, MainActivity::class.java)
        // On a phone Compose's global snapshot manager announces state written outside a
        // composition; it starts once a process, on the first test's main looper, so for the
        // tests after it in the same JVM this test's main looper announces it.
        announcer?.dispose()
        val main = Handler(Looper.getMainLooper())
        val posted = AtomicBoolean(false)
        announcer = Snapshot.registerGlobalWriteObserver {
            if (posted.compareAndSet(false, true)) main.post { posted.set(false); Snapshot.sendApplyNotifications() }
        }
        // A rule given Dispatchers.Main leaves the rule's own interceptor beside it in a
        // composition's context; Room's withTransaction drops only one of the two, so a transaction
        // that starts while the test draws a frame is handed to the main thread after the frame
        // (on a phone the context holds one dispatcher and it stays on Room's thread): Room lets it.
        RoomDatabase::class.java.getDeclaredField("allowMainThreadQueries").apply { isAccessible = true }
            .setBoolean(AppDatabase.get(context), true)
        scenario = ActivityScenario.launch(intent)
        settle()
        return this
    }

    fun settle() {
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
    }

    /** The texts on screen, top to bottom, with editable fields as "[label: value]". */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { collect(it, out) }
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        val edit = node.config.getOrNull(SemanticsProperties.EditableText)
        if (edit != null) {
            val label = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty()
            out += "[$label: $edit]"
        } else {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        }
        node.children.forEach { collect(it, out) }
    }

    fun step(step: String) {
        val (verb, arg) = step.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> {
                val target = hasText(arg) or hasContentDescription(arg)
                // A row that is off screen (or not yet composed in a lazy list) is scrolled to
                // first, in whichever scrollable list holds it, as a user would.
                val shown = compose.onAllNodes(target, useUnmergedTree = true)
                if (shown.fetchSemanticsNodes().isEmpty() || runCatching { shown[0].assertIsDisplayed() }.isFailure) {
                    val lists = compose.onAllNodes(hasScrollToNodeAction())
                    (0 until lists.fetchSemanticsNodes().size).firstOrNull { runCatching { lists[it].performScrollToNode(target) }.isSuccess }
                    settle()
                }
                compose.onAllNodes(target, useUnmergedTree = true)[0].performClick()
            }
            "type" -> {
                val (label, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                compose.onAllNodes(hasSetTextAction() and hasText(label))[0].performTextReplacement(text)
            }
            "edge" -> {
                val handle = compose.onNode(edgeHandle, useUnmergedTree = true)
                when (arg) {
                    "tap" -> handle.performClick()
                    "drag" -> handle.performTouchInput { swipe(center, center + Offset(120.dp.toPx(), 0f), 300) }
                    else -> error("unknown step '$step' (edge:tap or edge:drag)")
                }
            }
            "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // MS of real time for the app's threads and of the phone's time on the main looper,
            // whose clock stands still otherwise (delayed posts: a snackbar's timeout, a pause).
            "wait" -> {
                Thread.sleep(arg.toLong())
                ShadowLooper.idleMainLooper(arg.toLong(), TimeUnit.MILLISECONDS)
            }
            else -> error("unknown step '$step' (tap:TEXT or icon description, type:LABEL=TEXT, edge:tap, edge:drag, back, wait:MS)")
        }
        settle()
    }

    /** The drawer's edge handle, which has no label: the clickable 28 by 72 dp node on the start edge. */
    private val edgeHandle = SemanticsMatcher("the drawer's edge handle") { node ->
        val size = with(node.layoutInfo.density) { IntSize(28.dp.roundToPx(), 72.dp.roundToPx()) }
        SemanticsActions.OnClick in node.config && node.boundsInRoot.left == 0f && node.size == size
    }

    fun print(title: String, png: String) {
        println("=== screen after: $title")
        texts().forEach { println("  $it") }
        runCatching {
            val image = bitmap()
            File(png).outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (screenshot: $png)")
        }.onFailure { println("  (no screenshot: $it)") }
    }

    /** The window as drawn now. */
    fun bitmap(): Bitmap {
        lateinit var image: Bitmap
        scenario.onActivity {
            val view = it.window.decorView
            image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(image))
        }
        return image
    }
}
