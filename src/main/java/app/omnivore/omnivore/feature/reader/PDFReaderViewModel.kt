/*
 * Declares a Hilt view model holding a DataService, a Networker and the application context as
 * private constructor properties, with no members of its own.
 */
package app.omnivore.omnivore.feature.reader

import android.content.Context
import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.network.Networker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PDFReaderViewModel @Inject constructor(
    private val dataService: DataService,
    private val networker: Networker,
    @ApplicationContext private val applicationContext: Context
) : ViewModel()
