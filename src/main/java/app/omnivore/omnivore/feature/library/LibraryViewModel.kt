package app.omnivore.omnivore.feature.library

import android.content.Context
import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import javax.inject.Inject

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository,
    private val libraryRepository: LibraryRepository,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {
    // Item actions of the navigation bar, as plain suspend functions (the search screen uses them too).
    suspend fun saveUrl(url: String): Boolean = libraryRepository.saveUrl(url)
    suspend fun deleteItem(itemId: String): Boolean = libraryRepository.deleteSavedItem(itemId)
    suspend fun setLabels(itemId: String, labels: List<SavedItemLabel>): Boolean = libraryRepository.setSavedItemLabels(itemId, labels)
    suspend fun createLabel(name: String): SavedItemLabel? = libraryRepository.createSavedItemLabel(name)
    suspend fun syncLabels() = libraryRepository.syncLabels()
}
