/*
 * Runs LibrarySyncWorker against a StubServer seeded with item A, which has two labels and a
 * highlight, an archived PDF, and fifty bare filler links. Every run builds the worker through the
 * app's own worker factory and blocks on startWork. Helpers read the local Room database on the IO
 * dispatcher and read or change the server through an authenticated Apollo client. The first test
 * covers the app's scheduling, the first full download, and server-side changes arriving on a
 * later run. The second covers locally pending creations, updates, label changes and deletions
 * being sent and marked synced, and an unreachable server giving retry without moving the last
 * sync time.
 */
package app.omnivore.omnivore.feature.library

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.omnivore.omnivore.App
import app.omnivore.omnivore.bindTestWorkManager
import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef
import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import app.omnivore.omnivore.graphql.generated.*
import app.omnivore.omnivore.graphql.generated.type.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import java.time.Instant
import kotlin.io.path.createTempFile
import kotlin.io.path.writeText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The sync worker, built by the app's worker factory, against the stub server seeded with 52 items (two pages). */
@RunWith(RobolectricTestRunner::class)
class LibrarySyncWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val c = app.component
    private val dao = c.omnivoreDatabase().savedItemDao()
    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        // Each filler entry starts with its own comma, so joining with an empty separator appends
        // them straight after b: 2 + 50 = 52 items.
        val filler = (1..50).joinToString("") { """,{"url": "https://example.com/f/$it"}""" }
        val seed = createTempFile(suffix = ".json").apply {
            writeText("""{"items": [{"url": "https://example.com/a", "title": "A", "labels": ["work", "fun"],
              "highlights": [{"quote": "q1", "annotation": "n1"}]}, {"url": "https://example.com/b.pdf", "archived": true}$filler]}""")
        }
        server = StubServer.start(0, seed)
        // The URL and token are stored before any run, so both the worker and the helper clients
        // below have somewhere to connect.
        c.datastoreRepository().setServerUrl(server.url())
        c.datastoreRepository().setAuthToken("token-1")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the worker the way WorkManager would, through the app's worker factory, and blocks on
     * the result of one run.
     */
    private fun runWorker() = TestListenableWorkerBuilder<LibrarySyncWorker>(app)
        .setWorkerFactory(app.workManagerConfiguration.workerFactory).build().startWork().get()

    /**
     * Changes the server directly, bypassing the app, to create edits the next sync must pick up.
     * dataAssertNoErrors fails the test on any GraphQL error.
     */
    private fun <D : Mutation.Data> m(mutation: Mutation<D>) =
        runBlocking { c.networker().authenticatedApolloClient().use { it.mutation(mutation).execute().dataAssertNoErrors } }

    /**
     * The whole server library from an unfiltered search, keyed by item id.
     */
    private fun serverItems() = runBlocking {
        c.networker().authenticatedApolloClient().use { it.query(SearchQuery()).execute().dataAssertNoErrors }
    }.search.onSearchSuccess!!.edges.associate { it.node.id to it.node }

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() } // Room refuses the main thread
    private fun local(slug: String) = io { dao.getSavedItemWithLabelsAndHighlights(slug) }
    private fun lastSync() = runBlocking { c.datastoreRepository().getLastSyncTime() }

    @Test
    fun appEnqueuesSyncAndSyncFillsThenUpdatesTheDatabase() {
        bindTestWorkManager(app) // then enqueue as the app's start does
        val wm = WorkManager.getInstance(app)
        LibrarySyncWorker.enqueuePeriodicSync(app)
        // The periodic work is unique by name, so single() also shows that enqueuing added exactly
        // one entry.
        assertEquals(WorkInfo.State.ENQUEUED, wm.getWorkInfosForUniqueWork(LibrarySyncWorker.PERIODIC_SYNC_WORK).get().single().state)

        LibrarySyncWorker.syncNow(app)
        val work = wm.getWorkInfosForUniqueWork(LibrarySyncWorker.ONE_TIME_SYNC_WORK).get().single().id
        // Waits up to 30 seconds for the one-time work to reach any finished state; the next line
        // then requires success rather than failure.
        val info = runBlocking { withTimeout(30_000) { wm.getWorkInfoByIdFlow(work).first { it.state.isFinished } } }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // All 52 rows arrive, so the worker follows the server's paging past the first page.
        assertEquals(52, runBlocking { dao.getAll().first() }.size)
        val a = local("example-com-a")!!
        // A downloaded web item keeps the server's title and archive flag, and its reader is WEB.
        assertEquals(listOf("A", false, "WEB", 0), a.savedItem.run { listOf(title, isArchived, contentReader, serverSyncStatus) })
        assertEquals(setOf("work", "fun"), a.labels.map { it.name }.toSet())
        assertEquals(listOf("q1" to "n1"), a.highlights.map { it.quote to it.annotation })
        val b = local("example-com-b-pdf")!!.savedItem
        assertEquals(true to "PDF", b.isArchived to b.contentReader)
        // Kept so the next successful run can be shown to move the last sync time forward.
        val synced = lastSync()!!

        // Changes on the server come in on the next run; the replaced item keeps its links.
        val id = a.savedItem.savedItemId
        // Four server-side edits follow: a new title, archiving, cutting the labels down to work,
        // and unbookmarking the PDF.
        m(UpdatePageMutation(UpdatePageInput(pageId = id, title = Optional.present("A2"))))
        m(SetLinkArchivedMutation(ArchiveLinkInput(true, id)))
        m(SetLabelsMutation(SetLabelsInput(pageId = id, labelIds = Optional.present(a.labels.filter { it.name == "work" }.map { it.savedItemLabelId }))))
        // Unbookmarking b removes it on the server, so the next run must drop it locally.
        m(SetBookmarkArticleMutation(SetBookmarkArticleInput(b.savedItemId, false)))
        assertEquals(Result.success(), runWorker())
        val a2 = local("example-com-a")!!
        assertEquals("A2" to true, a2.savedItem.title to a2.savedItem.isArchived)
        assertEquals(listOf("work"), a2.labels.map { it.name })
        // The highlight still belongs to A after its row was rewritten.
        assertEquals(listOf("q1"), a2.highlights.map { it.quote })
        assertNull(io { dao.findById(b.savedItemId) })
        // Compared as Instants parsed from the stored text, not as strings.
        assert(Instant.parse(lastSync()) > Instant.parse(synced))
    }

    @Test
    fun pendingItemsAreSentAndMarkedSyncedAndAnUnreachableServerGivesRetry() {
        // A first run fills the database, so there are real rows to edit.
        assertEquals(Result.success(), runWorker())
        val a = local("example-com-a")!!
        val b = local("example-com-b-pdf")!!.savedItem
        val id = a.savedItem.savedItemId
        // A copy of b presented as a new local item, with a local id, a blank slug and
        // NEEDS_CREATION.
        val new = b.copy(savedItemId = "local-1", pageURLString = "https://example.net/notes/new-idea", slug = "", serverSyncStatus = ServerSyncStatus.NEEDS_CREATION.rawValue)
        // An update for an id the server never issued.
        val unknown = b.copy(savedItemId = "ghost", slug = "ghost", serverSyncStatus = ServerSyncStatus.NEEDS_UPDATE.rawValue)
        io {
            // A gets a local title and archive flag marked NEEDS_UPDATE, and b is marked for
            // deletion.
            dao.update(a.savedItem.copy(title = "Local", isArchived = true, serverSyncStatus = ServerSyncStatus.NEEDS_UPDATE.rawValue))
            dao.update(b.copy(serverSyncStatus = ServerSyncStatus.NEEDS_DELETION.rawValue))
            c.omnivoreDatabase().savedItemAndSavedItemLabelCrossRefDao().run {
                // A's label links are replaced by fun alone, so the server must end up with only
                // fun.
                deleteRefsBySavedItemId(id)
                insertAll(listOf(SavedItemAndSavedItemLabelCrossRef(a.labels.single { it.name == "fun" }.savedItemLabelId, id)))
            }
            dao.insertAll(listOf(new, unknown))
        }

        assertEquals(Result.success(), runWorker())
        val onServer = serverItems()
        val sa = onServer.getValue(id)
        assertEquals(listOf("Local", true, listOf("fun")), listOf(sa.title, sa.isArchived, sa.labels!!.map { it.labelFields.name }))
        // b is gone from the server, and local-1 exists there under the same id with its URL.
        assertEquals(null to "https://example.net/notes/new-idea", onServer[b.savedItemId] to onServer["local-1"]?.url)
        assertNull(io { dao.findById(b.savedItemId) })
        // The blank slug is filled after creation, derived from the URL like the seeded slugs.
        assertEquals("example-net-notes-new-idea", io { dao.findById("local-1") }!!.slug)
        assertEquals(listOf("ghost"), io { dao.getUnSynced() }.map { it.savedItemId }) // refused by the server: stays pending

        val synced = lastSync()
        server.stop()
        // With the server stopped, the run returns retry rather than failure.
        assertEquals(Result.retry(), runWorker())
        // A failed run leaves the last sync time where it was.
        assertEquals(synced, lastSync())
    }
}
