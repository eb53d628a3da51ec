/*
 * Declares a Hilt view model that takes a Networker and a DataService as private constructor
 * properties and has no members of its own.
 */
package app.omnivore.omnivore.feature.notebook

import androidx.lifecycle.ViewModel
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.network.Networker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotebookViewModel @Inject constructor(
    private val networker: Networker,
    private val dataService: DataService
) : ViewModel()
