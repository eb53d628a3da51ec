/*
 * Checks under Robolectric that tapping a saved item's row in MainActivity's library opens the
 * right reader: a web item's HTML comes from a StubServer on first open and from the database
 * afterwards, a PDF item shows a PdfFragment for its URL, and an item the server lacks shows the
 * error text. setUp lets the start sync finish before pointing the app at the server. item()
 * inserts rows straight through the DAO. open() taps a row, launches the activity the tap started
 * and waits until its content view has a child.
 */
package app.omnivore.omnivore.feature.reader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.MainActivity
import app.omnivore.omnivore.R
import app.omnivore.omnivore.awaitStartSync
import app.omnivore.omnivore.bindTestWorkManager
import app.omnivore.omnivore.core.database.entities.SavedItem
import com.pspdfkit.ui.PdfFragment
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Opening items by tapping their library row: web content fetched once then read from the database, PDFs, unknown items. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * bindTestWorkManager runs while the test instance is built, after the compose rule field and
     * before setUp, so it is in place before the start sync is awaited.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also { bindTestWorkManager(it) }
    /**
     * A getter, so each use asks the app component for the DAO rather than keeping one from
     * construction.
     */
    private val dao get() = app.component.omnivoreDatabase().savedItemDao()
    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        awaitStartSync(app) // the app's start sync, with no server set yet: the stored items are the test's own
        val seed = Files.createTempFile("seed", ".json")
        // The seeded URL is the one the web test's item carries; the URL of the error test's item
        // is not in this seed.
        Files.writeString(seed, """{"items": [{"url": "https://example.com/posts/a", "content": "<p>Kept text</p>"}]}""")
        server = StubServer.start(0, seed)
        app.component.datastoreRepository().run { setServerUrl(server.url()); setAuthToken("token") }
    }

    @After
    fun tearDown() = server.stop()

    /** An item in the library database. */
    private fun item(slug: String, reader: String, url: String) = SavedItem(slug, slug, "inbox", "2024-01-01T00:00:00Z",
        "2024-01-01T00:00:00Z", null, null, 0.0, 0, null, url, null, null, null, null, null, slug, false, reader, null, null,
        null, null, null, null, null, null, null, 0, null, null, null).also { runBlocking(Dispatchers.IO) { dao.insertAll(listOf(it)) } }

    /** Taps the item's library row, starts the activity the tap asks for and checks what its content view shows. */
    private fun open(item: SavedItem, check: (Activity, View) -> Unit) {
        // Waits up to 30 s for a node showing the title, because performClick needs the row to be
        // composed first.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(item.title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(item.title).performClick()
        // Under Robolectric the activity the tap starts is only recorded, not run, so the recorded
        // intent is launched here; use closes the scenario after the check.
        ActivityScenario.launch<Activity>(shadowOf(compose.activity).nextStartedActivity).use { s ->
            s.onActivity { a ->
                val content = a.findViewById<ViewGroup>(android.R.id.content)!!
                val end = System.currentTimeMillis() + 30_000
                // The reader may add its content view only after loading, so this polls for up to
                // 30 s, sleeping 50 ms and running the main looper on each turn.
                while (content.childCount == 0 && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
                check(a, content.getChildAt(0))
            }
        }
    }

    /**
     * The last HTML handed to loadDataWithBaseURL, as Robolectric's WebView shadow records it; the
     * cast fails if the content child is not a WebView.
     */
    private fun html(v: View) = shadowOf(v as WebView).lastLoadDataWithBaseURL.data

    @Test
    fun webItemIsFetchedFromTheServerOnceThenReadFromTheDatabase() {
        val web = item("example-com-posts-a", "WEB", "https://example.com/posts/a")
        open(web) { a, v -> assertEquals(WebReaderLoadingContainerActivity::class.java, a.javaClass); assertEquals("<p>Kept text</p>", html(v)) }
        // The first open stored the server's HTML as the row's originalHtml.
        assertEquals("<p>Kept text</p>", runBlocking { dao.findById(web.savedItemId) }!!.originalHtml)
        // With the server stopped, the second open can only take the HTML from the database.
        server.stop()
        open(web) { _, v -> assertEquals("<p>Kept text</p>", html(v)) }
    }

    @Test
    fun pdfItemShowsThePdfFragmentForItsDocument() {
        open(item("example-org-guide-pdf", "PDF", "https://example.org/guide.pdf")) { a, _ ->
            val fragment = (a as PDFReaderActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PdfFragment
            assertEquals("https://example.org/guide.pdf", fragment.document!!.uri.toString())
        }
    }

    @Test
    fun itemTheServerDoesNotKnowShowsTheErrorMessage() {
        // The server's seed has no item at this URL, so the content view is a TextView showing the
        // loading error string.
        open(item("no-such-item", "WEB", "https://example.com/none")) { _, v ->
            assertEquals(app.getString(R.string.web_reader_loading_container_error_msg), (v as TextView).text)
        }
    }
}
