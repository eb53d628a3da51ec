/*
 * An injectable view model with no dependencies and no members of its own.
 */
package app.omnivore.omnivore.feature.components

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LabelsViewModel @Inject constructor() : ViewModel()
