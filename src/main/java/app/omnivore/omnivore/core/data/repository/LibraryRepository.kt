package app.omnivore.omnivore.core.data.repository

import app.omnivore.omnivore.core.database.entities.SavedItemLabel

interface LibraryRepository {
    // Item actions (library navigation bar, search): the server, then the database; a change the
    // server can't be reached for stays in the database with a pending sync state.
    suspend fun saveUrl(url: String): Boolean
    suspend fun deleteSavedItem(itemId: String): Boolean
    suspend fun setSavedItemLabels(itemId: String, labels: List<SavedItemLabel>): Boolean
    suspend fun createSavedItemLabel(name: String): SavedItemLabel?
    suspend fun syncLabels()
}
