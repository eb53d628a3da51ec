/*
 * Declares a Hilt view model whose constructor takes a datastore repository, an event tracker, a
 * Networker, a DataService and a ResourceProvider as private properties. It declares no members of
 * its own, so all it holds is what Hilt injects.
 */
package app.omnivore.omnivore.feature.onboarding

import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.analytics.EventTracker
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import app.omnivore.omnivore.core.network.Networker
import app.omnivore.omnivore.utils.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository,
    private val eventTracker: EventTracker,
    private val networker: Networker,
    private val dataService: DataService,
    private val resourceProvider: ResourceProvider
) : ViewModel()
