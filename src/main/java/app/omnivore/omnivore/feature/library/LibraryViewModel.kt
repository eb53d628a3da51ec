package app.omnivore.omnivore.feature.library

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository,
    private val libraryRepository: LibraryRepository,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {
    private val filter = MutableStateFlow(SavedItemFilter.INBOX)
    private val sortFilter = MutableStateFlow(SavedItemSortFilter.NEWEST)
    private val appliedLabels = MutableStateFlow(listOf<SavedItemLabel>())

    val appliedFilter: StateFlow<SavedItemFilter> = filter
    val appliedSortFilter: StateFlow<SavedItemSortFilter> = sortFilter
    val activeLabels: StateFlow<List<SavedItemLabel>> = appliedLabels

    /** The stored labels, to choose label filters from. */
    val labels: StateFlow<List<SavedItemLabel>> =
        libraryRepository.getSavedItemLabels().stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /** The library rows for the applied filter, sort order and labels; follows the database. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val items: StateFlow<List<SavedItemWithLabelsAndHighlights>> =
        combine(filter, sortFilter, appliedLabels, ::Triple).flatMapLatest { (filter, sort, labels) ->
            libraryRepository.getSavedItems(
                filter.folders, filter.allowedArchiveStates, sort.rawValue,
                filter.requiredLabels + labels.map { it.name }, filter.allowedContentReaders
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    fun updateSavedItemFilter(filter: SavedItemFilter) {
        this.filter.value = filter
    }

    fun updateSortFilter(sortFilter: SavedItemSortFilter) {
        this.sortFilter.value = sortFilter
    }

    fun updateAppliedLabels(labels: List<SavedItemLabel>) {
        appliedLabels.value = labels
    }
}
