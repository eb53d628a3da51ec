/*
 * Used as a manual start command under Robolectric with native graphics. The order matters: the
 * datastore settings are written before the launch, and the text dump and screenshot come only
 * after the wait, or they would capture the screen before the sync brings any items.
 */
package app.omnivore.omnivore

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The README's start command: starts the stub server from its seed file, points the app's settings
 * at it, then launches the launcher activity, waits until its start sync has brought the seed's inbox row,
 * prints the screen's texts and saves a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The seed path resolves against the working directory the test runs in.
        val server = StubServer.start(0, Path.of("../stubs/server/seed.json"))
        println("server: ${server.url()}")
        runBlocking {
            app.component.datastoreRepository().setServerUrl(server.url())
            app.component.datastoreRepository().setAuthToken("start")
        }
        // Inside the scenario, the test waits up to 30 seconds for a node with the text Hello
        // World before reading the screen.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Hello World").fetchSemanticsNodes().isNotEmpty() }
            // Visits every node under a root, joins its Text values and content descriptions into
            // one list, and drops blank entries before printing.
            compose.onAllNodes(hasAnyAncestor(isRoot())).fetchSemanticsNodes().forEach { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                texts.filter { it.isNotBlank() }.forEach { println("screen: $it") }
            }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap is sized from the decor view's current width and height. createBitmap
                // throws if either is zero, so this only works once the activity has been laid
                // out.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The target directory must already exist, because outputStream does not create
                // parent directories. PNG is lossless, so the quality of 100 has no effect.
                File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: ${File("target/start.png").absolutePath}")
            }
        }
        server.stop()
    }
}
