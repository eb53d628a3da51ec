/*
 * Exercises the search screen opened from the navigation bar. A StubServer holds three items, and
 * the local database holds two: Hello garden, stored under the server's own id, and Garden diary,
 * stored only here. A submitted query must show only server results. Typeahead must merge stored
 * and server rows without duplicating the item present in both. Archiving and unarchiving go
 * through the server and set the stored sync status, and clicking a result starts the web reader
 * with the item's slug. Setup lets the app's start sync finish before the server URL is set.
 */
package app.omnivore.omnivore.feature.library

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.MainActivity
import app.omnivore.omnivore.awaitStartSync
import app.omnivore.omnivore.bindTestWorkManager
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import app.omnivore.omnivore.feature.reader.EXTRA_SAVED_ITEM_SLUG
import app.omnivore.omnivore.feature.reader.WebReaderLoadingContainerActivity
import app.omnivore.omnivore.graphql.generated.SearchQuery
import com.apollographql.apollo3.api.Optional
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The search screen, reached from the navigation bar, against the stub server and the database. */
@RunWith(RobolectricTestRunner::class)
class SearchViewTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Bound while the test instance is built, before the rule launches MainActivity.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also { bindTestWorkManager(it) }
    private val component = app.component
    private val dao = component.omnivoreDatabase().savedItemDao()
    private lateinit var server: StubServer
    private lateinit var helloId: String

    @Before
    fun setUp() = runBlocking {
        awaitStartSync(app) // the app's start sync, with no server set yet: the stored items are the test's own
        val seed = Files.createTempFile("seed", ".json")
        // Garden tools and Hello garden both contain garden; Other matches none of the queries
        // used here.
        Files.writeString(seed, """{"items": [{"url": "https://example.com/garden-tools", "title": "Garden tools"},
            {"url": "https://example.com/hello", "title": "Hello garden"}, {"url": "https://example.com/other", "title": "Other"}]}""")
        server = StubServer.start(0, seed)
        component.datastoreRepository().setServerUrl(server.url())
        // stored: one item also on the server (its id), one only here
        helloId = onServer("Hello").id
        // local-1 is an id the server never issued; it is used later to check that archiving is
        // refused.
        withIO { dao.insertAll(listOf(item(helloId, "Hello garden", "example-com-hello"), item("local-1", "Garden diary", "garden-diary"))) }
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> withIO(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /**
     * An inbox web item saved at one fixed time, built by position, with its URL derived from the
     * slug.
     */
    private fun item(id: String, title: String, slug: String) = SavedItem(id, title, "inbox", "2024-01-01T00:00:00Z",
        "2024-01-01T00:00:00Z", null, null, 0.0, 0, null, "https://example.com/$slug", null, null, null, null, null, slug, false,
        "WEB", null, null, null, null, null, null, null, null, null, 0, null, null, null)

    /**
     * single() fails the test unless exactly one server item matches.
     */
    private fun onServer(text: String) = runBlocking {
        component.networker().authenticatedApolloClient().use { it.query(SearchQuery(query = Optional.present(text))).execute() }
            .dataAssertNoErrors.search.onSearchSuccess!!.edges.single().node
    }

    private fun count(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().size
    /**
     * Waits until exactly n nodes carry the title, so a duplicated row keeps it waiting.
     */
    private fun await(title: String, n: Int = 1) = compose.waitUntil(30_000) { count(hasText(title)) == n }
    /**
     * An action button identified by its content description and a parent showing the row's title,
     * so each row's button can be targeted separately.
     */
    private fun button(action: String, title: String) = hasContentDescription(action) and hasParent(hasText(title))

    /**
     * Hello garden's stored archive flag and sync status, read on IO.
     */
    private fun stored() = withIO { dao.findById(helloId)!! }.let { it.isArchived to it.serverSyncStatus }

    @Test
    fun typeaheadThenFullSearchArchiveAndOpen() {
        // the navigation bar's search field hands its query to the search screen: full search, only the server's items
        compose.onNodeWithContentDescription("Search").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("garden")
        // Submitting with the IME action runs the full search.
        compose.onNode(hasSetTextAction()).performImeAction()
        await("Garden tools")
        await("Hello garden")
        // The item stored only locally is absent from the full search.
        assertEquals(0, count(hasText("Garden diary")))

        // typeahead in the search screen: stored rows, then the server's not among them (Hello garden once)
        compose.onNode(hasSetTextAction()).performTextReplacement("garde")
        // garde triggers typeahead, which brings Garden diary from storage.
        await("Garden diary")
        await("Garden tools")
        // Hello garden is both stored and on the server, yet appears only once.
        assertEquals(1, count(hasText("Hello garden")))

        compose.onNode(button("Archive", "Hello garden")).performClick()
        // The button turns into Unarchive once the change lands.
        compose.waitUntil(30_000) { count(button("Unarchive", "Hello garden")) == 1 }
        assertEquals(true, onServer("Hello").isArchived)
        // The server holds the change, and the stored row is marked synced.
        assertEquals(true to ServerSyncStatus.IS_SYNCED.rawValue, stored())

        // an item the server doesn't know is refused: nothing changes
        assertFalse(withIO { component.libraryRepository().setArchived("local-1", true) })
        // The local row is not archived either, so a refusal leaves storage untouched.
        assertFalse(withIO { dao.findById("local-1")!!.isArchived })

        // Searches the unmerged tree so the text node itself is clicked.
        compose.onNodeWithText("Hello garden", useUnmergedTree = true).performClick()
        val shadow = shadowOf(compose.activity)
        // Robolectric records started activities rather than running them; this waits until one is
        // recorded.
        compose.waitUntil(30_000) { shadow.peekNextStartedActivity() != null }
        val intent = shadow.nextStartedActivity
        // The intent must name the web reader and carry the stored slug.
        assertEquals(WebReaderLoadingContainerActivity::class.java.name to "example-com-hello",
            intent.component!!.className to intent.getStringExtra(EXTRA_SAVED_ITEM_SLUG))

        // the server unreachable: unarchived here, pending
        server.stop()
        compose.onNode(button("Unarchive", "Hello garden")).performClick()
        compose.waitUntil(30_000) { count(button("Archive", "Hello garden")) == 1 }
        // The change is kept locally and marked NEEDS_UPDATE for a later sync.
        assertEquals(false to ServerSyncStatus.NEEDS_UPDATE.rawValue, stored())
    }
}
