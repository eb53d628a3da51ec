package app.omnivore.omnivore.core.data.repository

import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import kotlinx.coroutines.flow.Flow

interface LibraryRepository {
    fun getSavedItems(
        folders: List<String>,
        allowedArchiveStates: List<Int>,
        sortKey: String,
        requiredLabels: List<String>,
        allowedContentReaders: List<String>
    ): Flow<List<SavedItemWithLabelsAndHighlights>>

    fun getSavedItemLabels(): Flow<List<SavedItemLabel>>
}
