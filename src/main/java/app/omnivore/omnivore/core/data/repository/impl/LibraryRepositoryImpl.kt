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
import javax.inject.Inject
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
}
