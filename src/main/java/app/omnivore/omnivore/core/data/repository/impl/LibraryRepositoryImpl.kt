/*
 * Implements LibraryRepository over the Room DAOs and the Apollo client. sync first pushes each
 * locally pending item through send. It then pulls the server's changes page by page and writes
 * them through store. Each action method calls the server through networker.sendChange, and it
 * writes the database only when a non-null status comes back. saveUrl and the item–highlight link
 * DAO come from DataService.
 */
package app.omnivore.omnivore.core.data.repository.impl

import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao
import app.omnivore.omnivore.core.database.dao.HighlightDao
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao
import app.omnivore.omnivore.core.database.dao.SavedItemDao
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao
import app.omnivore.omnivore.core.database.entities.Highlight
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.core.database.entities.SavedItemAndHighlightCrossRef
import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import app.omnivore.omnivore.core.network.Networker
import app.omnivore.omnivore.core.network.sendChange
import app.omnivore.omnivore.graphql.generated.CreateLabelMutation
import app.omnivore.omnivore.graphql.generated.GetLabelsQuery
import app.omnivore.omnivore.graphql.generated.SaveUrlMutation
import app.omnivore.omnivore.graphql.generated.SetBookmarkArticleMutation
import app.omnivore.omnivore.graphql.generated.SetLabelsMutation
import app.omnivore.omnivore.graphql.generated.SetLinkArchivedMutation
import app.omnivore.omnivore.graphql.generated.UpdatePageMutation
import app.omnivore.omnivore.graphql.generated.UpdatesSinceQuery
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFields
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkInput
import app.omnivore.omnivore.graphql.generated.type.CreateLabelInput
import app.omnivore.omnivore.graphql.generated.type.SaveUrlInput
import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleInput
import app.omnivore.omnivore.graphql.generated.type.SetLabelsInput
import app.omnivore.omnivore.graphql.generated.type.UpdatePageInput
import app.omnivore.omnivore.graphql.generated.type.UpdateReason
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LibraryRepositoryImpl @Inject constructor(
    private val savedItemDao: SavedItemDao,
    private val savedItemLabelDao: SavedItemLabelDao,
    private val savedItemWithLabelsAndHighlightsDao: SavedItemWithLabelsAndHighlightsDao,
    private val savedItemAndSavedItemLabelCrossRefDao: SavedItemAndSavedItemLabelCrossRefDao,
    private val highlightDao: HighlightDao,
    private val highlightChangesDao: HighlightChangesDao,
    private val networker: Networker,
    private val dataService: DataService
) : LibraryRepository {
    /**
     * use closes the authenticated client when sync ends, whether normally or by exception. Any
     * exception from a mutation or a query ends the whole sync, including the GraphQL errors that
     * dataAssertNoErrors raises. Later pending items and pages then wait for the next run.
     */
    override suspend fun sync(since: String) = networker.authenticatedApolloClient().use { client ->
        // Pending items go first, so the changes pulled next can't overwrite them.
        for (item in savedItemDao.getUnSynced()) send(client, item)
        // Holds the cursor of the last page read; null asks for the first page.
        var after: String? = null
        do {
            // Example: 120 changes since the given time arrive as pages of 50, 50 and 20. The loop
            // stops once hasNextPage is false.
            val query = UpdatesSinceQuery(after = Optional.presentIfNotNull(after), first = Optional.present(SYNC_PAGE_SIZE), since = since)
            // A response without the success variant throws, so a refused query is never taken for
            // an empty page.
            val page = client.query(query).execute().dataAssertNoErrors.updatesSince.onUpdatesSinceSuccess
                ?: throw IllegalStateException("updatesSince refused")
            store(page.edges)
            after = page.pageInfo.endCursor
        } while (page.pageInfo.hasNextPage)
    }

    /** Stores one page of changes; links go in last, as replacing an item or highlight drops its links. */
    private fun store(edges: List<UpdatesSinceQuery.Edge>) {
        // An edge for a deleted item may carry no node. Such edges are skipped here and handled
        // below through itemID.
        val nodes = edges.mapNotNull { it.node }
        // Every server item is stored as synced and replaces the stored row with the same key;
        // pending rows were already sent before this point.
        savedItemDao.insertAll(nodes.map { it.toSavedItem() })
        savedItemLabelDao.insertAll(nodes.flatMap { n -> n.labels.orEmpty().map { it.labelFields.toSavedItemLabel() } })
        highlightDao.insertAll(nodes.flatMap { n -> n.highlights.orEmpty().map { it.highlightFields.toHighlight() } })
        // Each link pairs the label or highlight id with the node's id, in that argument order.
        savedItemAndSavedItemLabelCrossRefDao.insertAll(nodes.flatMap { n -> n.labels.orEmpty().map { SavedItemAndSavedItemLabelCrossRef(it.labelFields.id, n.id) } })
        dataService.db.savedItemAndHighlightCrossRefDao().insertAll(nodes.flatMap { n -> n.highlights.orEmpty().map { SavedItemAndHighlightCrossRef(it.highlightFields.id, n.id) } })
        // Deletions run after the inserts, so an item that is both listed and marked deleted in
        // the same page ends up removed.
        savedItemDao.deleteByIds(edges.filter { it.updateReason == UpdateReason.DELETED }.map { it.itemID })
    }

    /** Sends the operations the item's sync state calls for; an item the server refuses stays pending. */
    private suspend fun send(client: ApolloClient, item: SavedItem) {
        val id = item.savedItemId
        // A status without a branch here, such as IS_SYNCED, sends nothing.
        when (item.serverSyncStatus) {
            ServerSyncStatus.NEEDS_CREATION.rawValue -> {
                // The item's own id is reused as clientRequestId, the same id that saveUrl chose,
                // so the server creates the item under the id already stored.
                val input = SaveUrlInput(clientRequestId = id, source = "android", url = item.pageURLString)
                if (client.mutation(SaveUrlMutation(input)).execute().dataAssertNoErrors.saveUrl.onSaveSuccess == null) return
            }
            ServerSyncStatus.NEEDS_UPDATE.rawValue -> {
                // Labels come from the stored links rather than the SavedItem row, so the server
                // receives the label set that the database holds now.
                val labelIds = savedItemDao.getById(id)?.labels.orEmpty().map { it.savedItemLabelId }
                val page = UpdatePageInput(
                    byline = Optional.present(item.author), description = Optional.present(item.descriptionText), pageId = id,
                    title = Optional.present(item.title)
                )
                // The three mutations run in order, and || stops at the first refusal. The ones
                // already applied stay applied, and the item stays pending, so the next sync sends
                // all three again.
                if (client.mutation(SetLinkArchivedMutation(ArchiveLinkInput(item.isArchived, id))).execute().dataAssertNoErrors.setLinkArchived.onArchiveLinkSuccess == null ||
                    client.mutation(UpdatePageMutation(page)).execute().dataAssertNoErrors.updatePage.onUpdatePageSuccess == null ||
                    client.mutation(SetLabelsMutation(SetLabelsInput(pageId = id, labelIds = Optional.present(labelIds)))).execute().dataAssertNoErrors.setLabels.onSetLabelsSuccess == null
                ) return
            }
            ServerSyncStatus.NEEDS_DELETION.rawValue -> {
                // This branch returns on both outcomes. Success deletes the row and refusal leaves
                // it pending deletion; neither reaches the IS_SYNCED update below.
                val result = client.mutation(SetBookmarkArticleMutation(SetBookmarkArticleInput(id, false))).execute().dataAssertNoErrors
                if (result.setBookmarkArticle.onSetBookmarkArticleSuccess != null) savedItemDao.deleteById(id)
                return
            }
            else -> return
        }
        // Reached only after a creation or update succeeded; the stored row is rewritten as
        // synced.
        savedItemDao.update(item.copy(serverSyncStatus = ServerSyncStatus.IS_SYNCED.rawValue))
    }

    /**
     * Maps a server node to a row marked synced. Device-only fields such as the local PDF, listen
     * positions and on-device image start null, and timestamps keep their string form.
     */
    private fun UpdatesSinceQuery.Node.toSavedItem() = SavedItem(
        savedItemId = id, title = title, folder = folder, createdAt = createdAt.toString(), savedAt = savedAt.toString(),
        readAt = readAt?.toString(), updatedAt = updatedAt?.toString(), readingProgress = readingProgressPercent,
        readingProgressAnchor = readingProgressAnchorIndex, imageURLString = image, pageURLString = url,
        descriptionText = description, publisherURLString = null, siteName = siteName, author = author,
        publishDate = publishedAt?.toString(), slug = slug, isArchived = isArchived, contentReader = contentReader.rawValue,
        createdId = null, language = language, listenPositionIndex = null, listenPositionOffset = null,
        listenPositionTime = null, localPDF = null, onDeviceImageURLString = null, originalHtml = content, pdfData = null,
        serverSyncStatus = ServerSyncStatus.IS_SYNCED.rawValue, tempPDFURL = null, wordsCount = wordsCount, localPDFPath = null
    )

    /**
     * Labels from the server are stored as synced.
     */
    private fun LabelFields.toSavedItemLabel() =
        SavedItemLabel(id, name, color, createdAt?.toString(), description, ServerSyncStatus.IS_SYNCED.rawValue)

    /**
     * Highlights from the server are stored as synced and are never marked for deletion.
     */
    private fun HighlightFields.toHighlight() = Highlight(
        highlightId = id, type = type.rawValue, annotation = annotation, createdAt = createdAt.toString(),
        createdByMe = createdByMe, markedForDeletion = false, patch = patch, prefix = prefix, quote = quote,
        serverSyncStatus = ServerSyncStatus.IS_SYNCED.rawValue, shortId = shortId, suffix = suffix,
        updatedAt = updatedAt?.toString(), color = color, highlightPositionPercent = highlightPositionPercent,
        highlightPositionAnchorIndex = highlightPositionAnchorIndex
    )

    /**
     * Label exclusion is always off here, with flag 0 and an empty list. Example: requiredLabels
     * [] passes flag 0, so the label clause is constant true. ["news"] passes 1 and keeps only
     * items that have a label named news.
     */
    override fun getSavedItems(
        folders: List<String>,
        allowedArchiveStates: List<Int>,
        sortKey: String,
        requiredLabels: List<String>,
        allowedContentReaders: List<String>
    ): Flow<List<SavedItemWithLabelsAndHighlights>> = savedItemDao.filteredLibraryData(
        folders, allowedArchiveStates, sortKey, if (requiredLabels.isEmpty()) 0 else 1, 0, requiredLabels, listOf(),
        allowedContentReaders
    )

    override fun getSavedItemLabels(): Flow<List<SavedItemLabel>> = savedItemLabelDao.getSavedItemLabels()

    override suspend fun saveUrl(url: String): Boolean = dataService.saveUrl(url)

    /** Removes the item on the server (SetBookmarkArticle false), then from the database; one the server never got, here alone. */
    override suspend fun deleteSavedItem(itemId: String): Boolean {
        // An item still waiting for creation was never on the server, so only the row is deleted
        // and the method returns true.
        if (savedItemDao.findById(itemId)?.serverSyncStatus == ServerSyncStatus.NEEDS_CREATION.rawValue) return true.also { savedItemDao.deleteById(itemId) }
        val status = networker.sendChange(SetBookmarkArticleMutation(SetBookmarkArticleInput(itemId, false)), ServerSyncStatus.NEEDS_DELETION) {
            it.setBookmarkArticle.onSetBookmarkArticleSuccess != null
        } ?: return false
        // IS_SYNCED means the server removed the item, so the row goes. Any other status is
        // recorded on the row so that a later sync sends the deletion.
        if (status == ServerSyncStatus.IS_SYNCED) savedItemDao.deleteById(itemId)
        else savedItemDao.findById(itemId)?.let { savedItemDao.update(it.copy(serverSyncStatus = status.rawValue)) }
        return true
    }

    /** Replaces the item's labels with [labels]. */
    override suspend fun setSavedItemLabels(itemId: String, labels: List<SavedItemLabel>): Boolean {
        val input = SetLabelsInput(labelIds = Optional.present(labels.map { it.savedItemLabelId }), pageId = itemId)
        val status = networker.sendChange(SetLabelsMutation(input), ServerSyncStatus.NEEDS_UPDATE) {
            it.setLabels.onSetLabelsSuccess != null
        } ?: return false
        // The links are replaced whenever sendChange returned a status, so the new labels show at
        // once even while the change is still pending.
        withContext(Dispatchers.IO) {
            savedItemAndSavedItemLabelCrossRefDao.deleteRefsBySavedItemId(itemId)
            savedItemAndSavedItemLabelCrossRefDao.insertAll(labels.map { SavedItemAndSavedItemLabelCrossRef(it.savedItemLabelId, itemId) })
        }
        // If the item row is missing, the status update is skipped, but the links above are still
        // written.
        savedItemDao.findById(itemId)?.let { savedItemDao.update(it.copy(serverSyncStatus = status.rawValue)) }
        return true
    }

    /** A new label (CreateLabel), stored; null when the server refused it (e.g. the name exists) or can't be reached. */
    override suspend fun createSavedItemLabel(name: String): SavedItemLabel? {
        val created = try {
            // Every new label gets LABEL_COLOR. Only a network failure is caught here; other
            // exceptions reach the caller.
            networker.authenticatedApolloClient().mutation(CreateLabelMutation(CreateLabelInput(color = Optional.present(LABEL_COLOR), name = name)))
                .execute().data?.createLabel?.onCreateLabelSuccess?.label
        } catch (e: ApolloNetworkException) {
            null
        } ?: return null
        // Inside run, this.name is the server's label name; a bare name would resolve to the
        // function parameter.
        val label = created.run { SavedItemLabel(id, this.name, color, createdAt?.toString(), description, ServerSyncStatus.IS_SYNCED.rawValue) }
        withContext(Dispatchers.IO) { savedItemLabelDao.insertAll(listOf(label)) }
        return label
    }

    /** Stores the server's labels (GetLabels) next to the stored ones; kept as they are when it can't be reached. */
    override suspend fun syncLabels() {
        // Only network failures are caught. A refused query yields null data and also returns
        // early, leaving the stored labels untouched.
        val labels = try {
            networker.authenticatedApolloClient().query(GetLabelsQuery()).execute().data?.labels?.onLabelsSuccess?.labels
        } catch (e: ApolloNetworkException) {
            null
        } ?: return
        withContext(Dispatchers.IO) {
            savedItemLabelDao.insertAll(labels.map { it.labelFields.toSavedItemLabel() })
        }
    }

    /**
     * Reads through the joined library query, so the result carries the item's labels and
     * highlights.
     */
    override suspend fun getSavedItem(itemId: String): SavedItemWithLabelsAndHighlights? = savedItemDao.getById(itemId)

    /** Archives or unarchives the item on the server (SetLinkArchived), then in the database. */
    override suspend fun setArchived(itemId: String, archived: Boolean): Boolean {
        // The archive flag and status are written only when sendChange returned a status; a
        // missing row is ignored.
        val status = networker.sendChange(SetLinkArchivedMutation(ArchiveLinkInput(archived, itemId)), ServerSyncStatus.NEEDS_UPDATE) {
            it.setLinkArchived.onArchiveLinkSuccess != null
        } ?: return false
        savedItemDao.findById(itemId)?.let { savedItemDao.update(it.copy(isArchived = archived, serverSyncStatus = status.rawValue)) }
        return true
    }

    private companion object {
        /**
         * Number of changes requested per updatesSince page.
         */
        const val SYNC_PAGE_SIZE = 50
        /**
         * Colour given to every label created from the app.
         */
        const val LABEL_COLOR = "#808080"
    }
}
