package app.omnivore.omnivore.core.data.repository.impl

import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao
import app.omnivore.omnivore.core.database.dao.HighlightDao
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao
import app.omnivore.omnivore.core.database.dao.SavedItemDao
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.core.network.Networker
import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef
import app.omnivore.omnivore.core.database.entities.ServerSyncStatus
import app.omnivore.omnivore.core.network.sendChange
import app.omnivore.omnivore.graphql.generated.CreateLabelMutation
import app.omnivore.omnivore.graphql.generated.GetLabelsQuery
import app.omnivore.omnivore.graphql.generated.SetBookmarkArticleMutation
import app.omnivore.omnivore.graphql.generated.SetLabelsMutation
import app.omnivore.omnivore.graphql.generated.SetLinkArchivedMutation
import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkInput
import app.omnivore.omnivore.graphql.generated.type.CreateLabelInput
import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleInput
import app.omnivore.omnivore.graphql.generated.type.SetLabelsInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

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

    /** Removes the item on the server (SetBookmarkArticle false), then from the database. */
    override suspend fun deleteSavedItem(itemId: String): Boolean {
        val status = networker.sendChange(SetBookmarkArticleMutation(SetBookmarkArticleInput(itemId, false)), ServerSyncStatus.NEEDS_DELETION) {
            it.setBookmarkArticle.onSetBookmarkArticleSuccess != null
        } ?: return false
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
        withContext(Dispatchers.IO) {
            savedItemAndSavedItemLabelCrossRefDao.deleteRefsBySavedItemId(itemId)
            savedItemAndSavedItemLabelCrossRefDao.insertAll(labels.map { SavedItemAndSavedItemLabelCrossRef(it.savedItemLabelId, itemId) })
        }
        savedItemDao.findById(itemId)?.let { savedItemDao.update(it.copy(serverSyncStatus = status.rawValue)) }
        return true
    }

    /** A new label (CreateLabel), stored; null when the server refused it (e.g. the name exists). */
    override suspend fun createSavedItemLabel(name: String): SavedItemLabel? {
        val created = try {
            networker.authenticatedApolloClient().mutation(CreateLabelMutation(CreateLabelInput(color = Optional.present(LABEL_COLOR), name = name)))
                .execute().data?.createLabel?.onCreateLabelSuccess?.label ?: return null
        } catch (e: ApolloNetworkException) {
            null
        }
        val label = created?.run { SavedItemLabel(id, this.name, color, createdAt?.toString(), description, ServerSyncStatus.IS_SYNCED.rawValue) }
            ?: SavedItemLabel(UUID.randomUUID().toString(), name, LABEL_COLOR, null, null, ServerSyncStatus.NEEDS_CREATION.rawValue)
        withContext(Dispatchers.IO) { savedItemLabelDao.insertAll(listOf(label)) }
        return label
    }

    /** Stores the server's labels (GetLabels) next to the stored ones; kept as they are when it can't be reached. */
    override suspend fun syncLabels() {
        val labels = try {
            networker.authenticatedApolloClient().query(GetLabelsQuery()).execute().data?.labels?.onLabelsSuccess?.labels
        } catch (e: ApolloNetworkException) {
            null
        } ?: return
        withContext(Dispatchers.IO) {
            savedItemLabelDao.insertAll(labels.map {
                it.labelFields.run { SavedItemLabel(id, name, color, createdAt?.toString(), description, ServerSyncStatus.IS_SYNCED.rawValue) }
            })
        }
    }

    private companion object {
        const val LABEL_COLOR = "#808080"
    }

    override suspend fun getSavedItem(itemId: String): SavedItemWithLabelsAndHighlights? = savedItemDao.getById(itemId)

    /** Archives or unarchives the item on the server (SetLinkArchived), then in the database. */
    override suspend fun setArchived(itemId: String, archived: Boolean): Boolean {
        val status = networker.sendChange(SetLinkArchivedMutation(ArchiveLinkInput(archived, itemId)), ServerSyncStatus.NEEDS_UPDATE) {
            it.setLinkArchived.onArchiveLinkSuccess != null
        } ?: return false
        savedItemDao.findById(itemId)?.let { savedItemDao.update(it.copy(isArchived = archived, serverSyncStatus = status.rawValue)) }
        return true
    }
}
