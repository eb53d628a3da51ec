package app.omnivore.omnivore.feature.reader

import android.content.Context
import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.analytics.EventTracker
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.database.dao.SavedItemDao
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import app.omnivore.omnivore.core.network.Networker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class WebReaderViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository,
    private val dataService: DataService,
    private val networker: Networker,
    private val eventTracker: EventTracker,
    private val savedItemDao: SavedItemDao,
    @ApplicationContext private val applicationContext: Context
) : ViewModel()
