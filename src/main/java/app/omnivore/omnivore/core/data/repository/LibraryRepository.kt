package app.omnivore.omnivore.core.data.repository

import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import kotlinx.coroutines.flow.Flow

interface LibraryRepository {
    /**
     * Sends the items left pending to the server, then stores every change the server reports at
     * or after [since] (ISO-8601). Throws when the server can't be reached or refuses the query.
     */
    suspend fun sync(since: String)

    fun getSavedItems(
        folders: List<String>,
        allowedArchiveStates: List<Int>,
        sortKey: String,
        requiredLabels: List<String>,
        allowedContentReaders: List<String>
    ): Flow<List<SavedItemWithLabelsAndHighlights>>

    fun getSavedItemLabels(): Flow<List<SavedItemLabel>>

    // Item actions (library navigation bar, search): the server, then the database; a change the
    // server can't be reached for stays in the database with a pending sync state.
    suspend fun saveUrl(url: String): Boolean
    suspend fun deleteSavedItem(itemId: String): Boolean
    suspend fun setSavedItemLabels(itemId: String, labels: List<SavedItemLabel>): Boolean
    suspend fun createSavedItemLabel(name: String): SavedItemLabel?
    suspend fun syncLabels()
}
