/*
 * Declares a Hilt view model whose only content is an injected datastore repository.
 */
package app.omnivore.omnivore.feature.profile.filters

import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FiltersViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository
) : ViewModel()
