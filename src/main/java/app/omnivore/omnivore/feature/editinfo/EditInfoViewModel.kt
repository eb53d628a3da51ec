/*
 * Passes an item's edited title, author and description to DataService and returns its Boolean
 * result, which the edit sheet's save uses to choose between closing and showing its error.
 */
package app.omnivore.omnivore.feature.editinfo

import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import app.omnivore.omnivore.utils.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditInfoViewModel @Inject constructor(
    private val dataService: DataService,
    private val datastoreRepo: DatastoreRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    suspend fun editInfo(itemId: String, title: String, author: String?, description: String?): Boolean =
        dataService.updateItemInfo(itemId, title, author, description)
}
