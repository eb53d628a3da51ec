/*
 * Drives the library screen of MainActivity through its navigation bar and row actions, against a
 * StubServer seeded from a temporary JSON file. Results are checked in three places: on screen, on
 * the server through a GraphQL search, and in the local saved item table. Setup binds the test
 * WorkManager, starts the server, stores its URL and only then launches the activity, so the app's
 * start sync brings in the seeded rows before any test runs. One test walks through add, edit
 * info, set labels and remove while online. The other stops the server and checks which local
 * changes stay pending.
 */
package app.omnivore.omnivore.feature.library

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.MainActivity
import app.omnivore.omnivore.bindTestWorkManager
import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import app.omnivore.omnivore.graphql.generated.SearchQuery
import com.apollographql.apollo3.api.Optional
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The navigation bar's actions on the library screen, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LibraryNavigationBarTest {
    /**
     * An empty rule, because the activity is launched by hand in setUp only after the server URL
     * is stored.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val dao = component.omnivoreDatabase().savedItemDao()
    private lateinit var server: StubServer
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        // Bound before launch, because launching starts the sync that the wait at the end of setUp
        // depends on.
        bindTestWorkManager(app)
        val rows = (1..6).joinToString { """{"url": "https://example.com/$it", "title": "Row $it"}""" } // more than the screen holds
        // The seed also carries one label, Reading, which the label sheet later offers.
        val seed = Files.createTempFile("seed", ".json").also { Files.writeString(it, """{"labels": [{"name": "Reading"}], "items": [$rows]}""") }
        server = StubServer.start(0, seed)
        // Stored before launch; otherwise the start sync would have no server to reach.
        runBlocking { component.datastoreRepository().setServerUrl(server.url()) }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // the library shows the server's rows, brought by the app's start sync
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Row", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun tearDown() {
        // Torn down in the reverse order of setup.
        scenario.close()
        server.stop()
    }

    /**
     * Queries the server directly with a fresh authenticated Apollo client, closed after one use,
     * and returns the matching nodes. dataAssertNoErrors turns a GraphQL error into a test failure
     * instead of an empty list.
     */
    private fun onServer(text: String) = runBlocking {
        component.networker().authenticatedApolloClient().use { it.query(SearchQuery(query = Optional.present(text))).execute() }
            .dataAssertNoErrors.search.onSearchSuccess!!.edges.map { it.node }
    }

    /** Waits until a text (not a text field's) is shown, or is gone. */
    private fun await(text: String, shown: Boolean = true) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() == shown }

    /**
     * Opens the Add Link dialog, replaces the field's whole text and submits. It does not wait for
     * the dialog to close, so callers await that themselves.
     */
    private fun addLink(url: String) {
        compose.onNodeWithContentDescription("Add Link").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(url)
        compose.onNodeWithText("Add").performClick()
    }

    /**
     * A long press selects the row, which brings up the action with this content description.
     */
    private fun onSelected(title: String, action: String) {
        compose.onNodeWithText(title).performTouchInput { longClick() }
        compose.onNodeWithContentDescription(action).performClick()
    }

    @Test
    fun addLinkEditInfoSetLabelsAndDelete() {
        val url = "https://example.com/posts/hello-world"
        // An invalid link first: the dialog stays open showing its error, so the same field is
        // reused below without reopening the dialog.
        addLink("not a link")
        await("Invalid link")
        compose.onNode(hasSetTextAction()).performTextReplacement(url)
        compose.onNodeWithText("Add").performClick()
        // The dialog title disappearing means the link was accepted.
        await("Add Link", false)
        await("hello world") // the title the server gave it, brought by the sync
        compose.onNodeWithText("hello world").assertIsDisplayed() // in sight without scrolling
        // single() fails on zero or several matches, pinning the id that every later check uses.
        val id = onServer("hello world").single().id

        onSelected("hello world", "Edit info")
        compose.onNodeWithText("Title").performTextReplacement("Edited title")
        compose.onNodeWithText("Author").performTextReplacement("Ann Author")
        compose.onNodeWithText("Save").performClick()
        await("Edit Info", false)
        await("Edited title")
        // The server must keep the same id while taking the new title and author.
        onServer("Edited").single().let { assertEquals(listOf(id, "Edited title", "Ann Author"), listOf(it.id, it.title, it.author)) }

        // the server's label (Reading) is offered next to a new one (Work)
        onSelected("Edited title", "Edit labels")
        await("Reading")
        // Selects the server's label; Work is then created by typing it and choosing the create
        // entry.
        compose.onNodeWithText("Reading").performClick()
        compose.onNodeWithText("Search or create a label").performTextInput("Work")
        compose.onNodeWithText("Create label \"Work\"").performClick()
        await("Work")
        compose.onNodeWithText("Save").performClick()
        await("Set Labels", false)
        await("Work")
        // Compared as sets, so the server's label order does not matter.
        assertEquals(setOf("Reading", "Work"), onServer("Edited").single().labels!!.map { it.labelFields.name }.toSet())

        onSelected("Edited title", "Remove")
        await("Edited title", false)
        // Removal must reach both sides: nothing matches on the server, and the local row is gone,
        // not just marked.
        assertEquals(listOf<Any>(), onServer("Edited"))
        assertNull(runBlocking { dao.findById(id) })
    }

    @Test
    fun changesWhileTheServerIsDownStayPending() {
        val saved = "https://example.com/saved"
        val offline = "https://example.com/offline"
        addLink(saved)
        await("Add Link", false)
        await("saved")
        // From here on the server is unreachable, so every change can only be recorded locally.
        server.stop()
        addLink(offline)
        await("Add Link", false)
        // The first link showed the server's title, saved; this one was never seen by the server
        // and shows its URL.
        await(offline)
        onSelected("saved", "Remove")
        await("saved", false)
        // Read on the IO dispatcher, with rows keyed by URL and mapped to their raw sync status.
        val pending = runBlocking(Dispatchers.IO) { dao.getUnSynced() }.associate { it.pageURLString to it.serverSyncStatus }
        // The row the server knew stays stored and is marked NEEDS_DELETION, while the new link
        // waits as NEEDS_CREATION.
        assertEquals(mapOf(saved to ServerSyncStatus.NEEDS_DELETION.rawValue, offline to ServerSyncStatus.NEEDS_CREATION.rawValue), pending)
        // an item the server never got is removed here alone
        onSelected(offline, "Remove")
        await(offline, false)
        // After the second removal only the pending deletion is left.
        assertEquals(listOf(saved), runBlocking(Dispatchers.IO) { dao.getUnSynced() }.map { it.pageURLString })
    }
}
