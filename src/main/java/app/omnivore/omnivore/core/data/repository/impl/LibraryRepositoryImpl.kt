package app.omnivore.omnivore.core.data.repository.impl

import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao
import app.omnivore.omnivore.core.database.dao.HighlightDao
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao
import app.omnivore.omnivore.core.database.dao.SavedItemDao
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao
import app.omnivore.omnivore.core.network.Networker
import javax.inject.Inject

class LibraryRepositoryImpl @Inject constructor(
    private val savedItemDao: SavedItemDao,
    private val savedItemLabelDao: SavedItemLabelDao,
    private val savedItemWithLabelsAndHighlightsDao: SavedItemWithLabelsAndHighlightsDao,
    private val savedItemAndSavedItemLabelCrossRefDao: SavedItemAndSavedItemLabelCrossRefDao,
    private val highlightDao: HighlightDao,
    private val highlightChangesDao: HighlightChangesDao,
    private val networker: Networker,
    private val dataService: DataService
) : LibraryRepository
