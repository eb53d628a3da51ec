/*
 * Declares a Hilt view model holding a Networker, a DataService and a datastore repository as
 * private constructor properties, with no members.
 */
package app.omnivore.omnivore.feature.profile

import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import app.omnivore.omnivore.core.network.Networker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val networker: Networker,
    private val dataService: DataService,
    private val datastoreRepo: DatastoreRepository
) : ViewModel()
