/*
 * Holds a search query and its result rows as state flows. Each edit runs a typeahead request and
 * a submit runs a full search. Both replace the rows through one shared load job, so only the
 * latest request is left running. Row actions call the library repository and, only when it
 * reports success, patch the rows already shown instead of loading them again.
 */
package app.omnivore.omnivore.feature.library

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.core.database.entities.TypeaheadCardData
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val dataService: DataService,
    private val datastoreRepo: DatastoreRepository,
    private val repository: LibraryRepository,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {
    private val text = MutableStateFlow("")
    private val items = MutableStateFlow(listOf<TypeaheadCardData>())
    /**
     * The current load; starting with a fresh Job lets the first load cancel something without a
     * null check.
     */
    private var loading: Job = Job()

    val searchText: StateFlow<String> = text

    /** Typeahead rows while typing, full-search rows after a submit. */
    val results: StateFlow<List<TypeaheadCardData>> = items

    /**
     * Collected eagerly from construction until the view model is cleared, starting empty, so
     * labels are ready when a row opens its label sheet.
     */
    val labels: StateFlow<List<SavedItemLabel>> =
        repository.getSavedItemLabels().stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    fun updateSearchText(text: String) {
        this.text.value = text
        // Blank text clears the rows without any request, but still through load, so a typeahead
        // still running for the previous text is cancelled first.
        load { if (text.isBlank()) listOf() else dataService.typeaheadSearch(text) }
    }

    /**
     * Searches with the text in the field at the moment of submit.
     */
    fun performSearch() = text.value.let { query -> load { dataService.search(query) } }

    /** The newest query's rows win: a load still running for an older one is cancelled. */
    private fun load(rows: suspend () -> List<TypeaheadCardData>) {
        // Cancelling before launching keeps at most one load running at a time; items is written
        // only once the running load's rows() returns.
        loading.cancel()
        loading = viewModelScope.launch { items.value = rows() }
    }

    // A result's actions, through the same repository actions as the library screen.
    suspend fun getSavedItem(itemId: String): SavedItemWithLabelsAndHighlights? = repository.getSavedItem(itemId)

    /**
     * Sends the flipped flag and, on success, flips the matching row as well. For example, a row
     * with isArchived false is set to true in the repository and then copied with isArchived true;
     * every other row is kept as it is.
     */
    suspend fun toggleArchived(item: TypeaheadCardData): Boolean =
        repository.setArchived(item.savedItemId, !item.isArchived).also { ok ->
            if (ok) items.value = items.value.map { if (it.savedItemId == item.savedItemId) it.copy(isArchived = !item.isArchived) else it }
        }

    /**
     * Only a successful delete removes the row, matched by id; on failure the list is left
     * unchanged.
     */
    suspend fun deleteItem(itemId: String): Boolean =
        repository.deleteSavedItem(itemId).also { ok -> if (ok) items.value = items.value.filter { it.savedItemId != itemId } }

    suspend fun setLabels(itemId: String, labels: List<SavedItemLabel>): Boolean = repository.setSavedItemLabels(itemId, labels)
    suspend fun createLabel(name: String): SavedItemLabel? = repository.createSavedItemLabel(name)
    suspend fun syncLabels() = repository.syncLabels()
}
