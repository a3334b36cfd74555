/*
 * The start command (README): starts the app the way the phone would, in Robolectric as its host.
 * Robolectric creates App (App.onCreate) from the manifest, then MainActivity is launched with its
 * launch intent, or with -Dstart.link=URI as a deep link. -Dstart.steps runs user steps, ';' between
 * them: "tap:TEXT" (a row off screen is scrolled to first), "type:LABEL=TEXT", "back", "wait:MS" (MS
 * pass, on the main looper's clock too). The screen is a phone's (411 by 891 dp). The text on screen
 * is printed after the start and after each step, and a screenshot is saved as target/screen-N.png.
 * The Supabase stand-in runs meanwhile with the users of -Dstart.seed (default: start-users.json among
 * the test resources); -Dstart.offline=true leaves it stopped.
 */
package launch

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
class StartApp {
    @get:Rule val compose = createEmptyComposeRule(kotlinx.coroutines.Dispatchers.Main)

    @Test
    fun start() {
        val out = System.getProperty("start.out", "target")
        val seed = System.getProperty("start.seed").orEmpty().ifEmpty { javaClass.getResource("/start-users.json")!!.path }
        val server = if (System.getProperty("start.offline") == "true") null else StubServer.start(File(seed))
        val screen = Screen(compose)
        screen.launch(System.getProperty("start.link").orEmpty())
        screen.print("start", "$out/screen-0.png")
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                screen.step(step)
                screen.print(step, "$out/screen-${i + 1}.png")
            }
        server?.stop()
    }
}
