package app.omnivore.omnivore.feature.library

import android.content.Context
import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val datastoreRepository: DatastoreRepository,
    private val libraryRepository: LibraryRepository,
    @ApplicationContext private val applicationContext: Context
) : ViewModel()
