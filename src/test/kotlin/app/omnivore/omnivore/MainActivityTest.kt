/*
 * Runs the app under Robolectric against a stub server seeded with two items. It checks that the
 * launcher activity shows Library and Inbox, then both seeded titles once the start sync has run.
 * forgetWorkManager must run before the App is read, so that the sync's WorkManager is built for
 * this App.
 */
package app.omnivore.omnivore

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Forgets the WorkManager of earlier tests' Apps, so that this App makes its own on first use, as on a device. */
    private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        // Both names are static fields of WorkManagerImpl. Reflection nulls each one, and
        // getDeclaredField throws if a name is missing.
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    /** Only the settings are set: the app's own start sync brings the server's items. */
    @Test
    fun launcherShowsTheServersItemsAfterItsStartSync() {
        forgetWorkManager()
        val app = ApplicationProvider.getApplicationContext<App>()
        val seed = Files.createTempFile("seed", ".json")
        Files.writeString(seed, """{"items": [{"url": "https://example.com/one", "title": "First"}, {"url": "https://example.com/two", "title": "Second"}]}""")
        val server = StubServer.start(0, seed)
        // The server URL and token are stored before the activity launches, so the start sync
        // already talks to the stub server.
        runBlocking { app.component.datastoreRepository().run { setServerUrl(server.url()); setAuthToken("token") } }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Library").assertIsDisplayed()
            compose.onNodeWithText("Inbox").assertIsDisplayed()
            // Waits up to 30 seconds for a node with the text Second. First is checked only after
            // that, since both titles arrive with the same sync.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Second").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("First").assertIsDisplayed()
        }
        server.stop()
    }
}
