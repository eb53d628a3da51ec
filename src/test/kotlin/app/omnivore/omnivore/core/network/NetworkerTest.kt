/*
 * Drives the GraphQL queries and mutations through the app's Networker against a stub server that
 * is started fresh, without a seed file, for each test. Every test covers both success and error
 * results. setUp stores the server URL and token before any call. q and m each open an
 * authenticated client for a single call, close it, and fail on GraphQL errors. Tests save links
 * first and then act on the returned ids.
 */
package app.omnivore.omnivore.core.network

import androidx.test.core.app.ApplicationProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.graphql.generated.*
import app.omnivore.omnivore.graphql.generated.type.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Every GraphQL operation through the app's Networker, settings in the app's datastore, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class NetworkerTest {
  private lateinit var server: StubServer
  private val component = ApplicationProvider.getApplicationContext<App>().component
  private val datastore = component.datastoreRepository()
  private val networker = component.networker()

  @Before
  fun setUp() = runBlocking {
    server = StubServer.start(0, null)
    datastore.setServerUrl(server.url())
    datastore.setAuthToken("token-1")
  }

  @After
  fun tearDown() = server.stop()

  private fun <D : Query.Data> q(query: Query<D>): D =
    runBlocking { networker.authenticatedApolloClient().use { it.query(query).execute().dataAssertNoErrors } }

  private fun <D : Mutation.Data> m(mutation: Mutation<D>): D =
    runBlocking { networker.authenticatedApolloClient().use { it.mutation(mutation).execute().dataAssertNoErrors } }

  /** Saves a link the way the app does (its client request id becomes the item id); returns that id. */
  private fun save(url: String, id: String = url.substringAfterLast('/')): String {
    val saved = m(SaveUrlMutation(SaveUrlInput(clientRequestId = id, source = "android", url = url))).saveUrl
    assertEquals(url, saved.onSaveSuccess!!.url)
    return id
  }

  /**
   * single throws unless the search returns exactly one edge, so the text must match exactly one
   * saved link.
   */
  private fun node(text: String) = q(SearchQuery(query = Optional.present(text))).search.onSearchSuccess!!.edges.single().node

  @Test
  fun saveThenTypeaheadSearchAndOpenArticle() {
    val id = save("https://example.com/posts/reading-list")
    val item = q(TypeaheadSearchQuery("reading")).typeaheadSearch.onTypeaheadSearchSuccess!!.items.single()!!
    assertEquals(id to "reading list", item.id to item.title)

    val search = q(SearchQuery(first = Optional.present(1), query = Optional.present("reading"))).search.onSearchSuccess!!
    val node = search.edges.single().node
    // A fresh save lands in the inbox unarchived, read by the WEB reader as an ARTICLE page, and
    // the page info counts one result.
    assertEquals(listOf(id, item.slug, "inbox", false), listOf(node.id, node.slug, node.folder, node.isArchived))
    assertEquals(ContentReader.WEB to PageType.ARTICLE, node.contentReader to node.pageType)
    assertEquals(1, search.pageInfo.totalCount)

    val article = q(GetArticleQuery(item.slug)).article.onArticleSuccess!!.article
    assertEquals(id, article.articleFields.id)
    assertTrue(article.content.contains("reading list"))
    // An unknown slug comes back as an ArticleError carrying NOT_FOUND rather than as a GraphQL
    // error, so dataAssertNoErrors still passes.
    assertEquals(listOf(ArticleErrorCode.NOT_FOUND), q(GetArticleQuery("no-such-slug")).article.onArticleError!!.errorCodes)
  }

  @Test
  fun labelsCreateListAndSet() {
    val work = m(CreateLabelMutation(CreateLabelInput(name = "Work", color = Optional.present("#ff0000")))).createLabel
      .onCreateLabelSuccess!!.label
    assertEquals("Work" to "#ff0000", work.name to work.color)
    // Creating work in lower case is refused as a duplicate of Work, and the label list afterwards
    // still holds only the first label.
    assertEquals(listOf(CreateLabelErrorCode.LABEL_ALREADY_EXISTS),
      m(CreateLabelMutation(CreateLabelInput(name = "work"))).createLabel.onCreateLabelError!!.errorCodes)
    assertEquals(listOf(work.id), q(GetLabelsQuery()).labels.onLabelsSuccess!!.labels.map { it.labelFields.id })

    val id = save("https://example.com/labelled")
    // labelIds is Present here, so the input adapter writes it. The label then shows on the item
    // in search results as well.
    val set = m(SetLabelsMutation(SetLabelsInput(pageId = id, labelIds = Optional.present(listOf(work.id))))).setLabels
    assertEquals(listOf("Work"), set.onSetLabelsSuccess!!.labels.map { it.labelFields.name })
    assertEquals(listOf("Work"), node("labelled").labels!!.map { it.labelFields.name })
    // labelIds stays Absent, so only pageId is sent, and the unknown page yields NOT_FOUND.
    assertEquals(listOf(SetLabelsErrorCode.NOT_FOUND),
      m(SetLabelsMutation(SetLabelsInput(pageId = "missing"))).setLabels.onSetLabelsError!!.errorCodes)
  }

  @Test
  fun archiveUnarchiveEditInfoAndDelete() {
    val id = save("https://example.com/item")
    val archived = m(SetLinkArchivedMutation(ArchiveLinkInput(archived = true, linkId = id))).setLinkArchived.onArchiveLinkSuccess!!
    assertEquals(id, archived.linkId)
    assertTrue(node("item").isArchived)
    m(SetLinkArchivedMutation(ArchiveLinkInput(archived = false, linkId = id))).setLinkArchived.onArchiveLinkSuccess!!
    assertEquals(false, node("item").isArchived)
    val unknown = m(SetLinkArchivedMutation(ArchiveLinkInput(archived = true, linkId = "missing"))).setLinkArchived
    // Archiving an unknown id reports BAD_REQUEST, unlike the NOT_FOUND that the other mutations
    // give.
    assertEquals(listOf(ArchiveLinkErrorCode.BAD_REQUEST), unknown.onArchiveLinkError!!.errorCodes)

    val page = m(UpdatePageMutation(UpdatePageInput(pageId = id, title = Optional.present("Renamed"),
      byline = Optional.present("Ann")))).updatePage.onUpdatePageSuccess!!.updatedPage
    // The byline sent in the input comes back as the page's author.
    assertEquals("Renamed" to "Ann", page.title to page.author)
    assertEquals(listOf(UpdatePageErrorCode.NOT_FOUND),
      m(UpdatePageMutation(UpdatePageInput(pageId = "missing"))).updatePage.onUpdatePageError!!.errorCodes)

    val delete = SetBookmarkArticleMutation(SetBookmarkArticleInput(articleID = id, bookmark = false))
    assertEquals(id, m(delete).setBookmarkArticle.onSetBookmarkArticleSuccess!!.bookmarkedArticle.id)
    // bookmark = false removes the item, so sending the same request a second time finds nothing.
    assertEquals(listOf(SetBookmarkArticleErrorCode.NOT_FOUND), m(delete).setBookmarkArticle.onSetBookmarkArticleError!!.errorCodes)
  }

  @Test
  fun highlightsCreateMergeUpdateDelete() {
    val id = save("https://example.com/highlighted")
    val create = CreateHighlightMutation(CreateHighlightInput(articleId = id, id = "h1", shortId = "s1",
      quote = Optional.present("first"), type = Optional.present(HighlightType.NOTE), highlightPositionPercent = Optional.present(12.5)))
    val h1 = m(create).createHighlight.onCreateHighlightSuccess!!.highlight.highlightFields
    assertEquals(listOf("h1", HighlightType.NOTE, "first", 12.5), listOf(h1.id, h1.type, h1.quote, h1.highlightPositionPercent))
    // Repeating the same create fails with ALREADY_EXISTS, since h1 now exists.
    assertEquals(listOf(CreateHighlightErrorCode.ALREADY_EXISTS), m(create).createHighlight.onCreateHighlightError!!.errorCodes)

    fun merge(articleId: String) = m(MergeHighlightMutation(MergeHighlightInput(articleId = articleId, id = "h2",
      overlapHighlightIdList = listOf("h1"), patch = "p", quote = "first and more", shortId = "s2"))).mergeHighlight
    // h2 is merged over h1, and the result lists h1 in overlapHighlightIdList.
    val merged = merge(id).onMergeHighlightSuccess!!
    assertEquals(listOf("h2", "first and more", listOf("h1")), listOf(merged.highlight.id, merged.highlight.quote, merged.overlapHighlightIdList))
    assertEquals(listOf(MergeHighlightErrorCode.NOT_FOUND), merge("missing").onMergeHighlightError!!.errorCodes)

    fun update(hid: String) = m(UpdateHighlightMutation(UpdateHighlightInput(highlightId = hid, annotation = Optional.present("note")))).updateHighlight
    assertEquals("h2", update("h2").onUpdateHighlightSuccess!!.highlight.id)
    // The merge replaced h1, so updating h1 gives NOT_FOUND. Only h2, with its new annotation,
    // remains on the article.
    assertEquals(listOf(UpdateHighlightErrorCode.NOT_FOUND), update("h1").onUpdateHighlightError!!.errorCodes)
    val slug = node("highlighted").slug
    val kept = q(GetArticleQuery(slug)).article.onArticleSuccess!!.article.highlights.map { it.highlightFields }
    assertEquals(listOf("h2" to "note"), kept.map { it.id to it.annotation })

    assertEquals("h2", m(DeleteHighlightMutation("h2")).deleteHighlight.onDeleteHighlightSuccess!!.highlight.id)
    // Deleting h2 a second time reports NOT_FOUND.
    assertEquals(listOf(DeleteHighlightErrorCode.NOT_FOUND), m(DeleteHighlightMutation("h2")).deleteHighlight.onDeleteHighlightError!!.errorCodes)
  }

  @Test
  fun readingProgress() {
    val id = save("https://example.com/long-read")
    fun progress(articleId: String) = m(SaveArticleReadingProgressMutation(SaveArticleReadingProgressInput(id = articleId,
      readingProgressPercent = 42.5, readingProgressAnchorIndex = Optional.present(3)))).saveArticleReadingProgress
    val updated = progress(id).onSaveArticleReadingProgressSuccess!!.updatedArticle
    assertEquals(Triple(id, 42.5, 3), Triple(updated.id, updated.readingProgressPercent, updated.readingProgressAnchorIndex))
    // Search reports the saved progress, and the 0.0 delta demands an exact match.
    assertEquals(42.5, node("long read").readingProgressPercent, 0.0)
    assertEquals(listOf(SaveArticleReadingProgressErrorCode.NOT_FOUND), progress("missing").onSaveArticleReadingProgressError!!.errorCodes)
  }

  @Test
  fun updatesSinceTheStoredSyncTimePageByPage() {
    save("https://example.com/old")
    val gone = save("https://example.com/gone")
    // The short sleeps keep old and gone strictly before the stored sync time, and fresh strictly
    // after it.
    Thread.sleep(5)
    runBlocking { datastore.setLastSyncTime(Instant.now().toString()) }
    Thread.sleep(5)
    val fresh = save("https://example.com/fresh")
    // Deleting gone after the sync time makes it an update too, alongside the creation of fresh.
    m(SetBookmarkArticleMutation(SetBookmarkArticleInput(articleID = gone, bookmark = false)))

    val since = runBlocking { datastore.getLastSyncTime()!! }
    // With first = 1, updates come one per page: fresh as CREATED, then, after endCursor, gone as
    // DELETED with no node. old predates the sync time and never appears.
    val first = q(UpdatesSinceQuery(since = since, first = Optional.present(1))).updatesSince.onUpdatesSinceSuccess!!
    val created = first.edges.single()
    assertEquals(listOf(fresh, UpdateReason.CREATED, fresh), listOf(created.itemID, created.updateReason, created.node!!.id))
    assertTrue(first.pageInfo.hasNextPage)
    val next = q(UpdatesSinceQuery(since = since, after = Optional.present(first.pageInfo.endCursor!!), first = Optional.present(1)))
      .updatesSince.onUpdatesSinceSuccess!!
    val deleted = next.edges.single()
    assertEquals(listOf(gone, UpdateReason.DELETED, null), listOf(deleted.itemID, deleted.updateReason, deleted.node))
    assertEquals(false, next.pageInfo.hasNextPage)
  }

  @Test
  fun viewerAndValidateUsername() {
    assertEquals("stubuser", q(ViewerQuery()).me!!.profile.username)
    assertEquals(true, q(ValidateUsernameQuery("new_name")).validateUsername)
    // stubuser is the viewer's own name, so validation rejects it, while an unused name passes.
    assertEquals(false, q(ValidateUsernameQuery("stubuser")).validateUsername)
  }
}
