/*
 * Builds the library's top app bar in one of three forms, plus the dialogs its buttons open. A
 * local sheet value chooses at most one dialog at a time. Each dialog reports back through the
 * view models, and a successful item action also ends the row selection.
 */
package app.omnivore.omnivore.feature.library

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import app.omnivore.omnivore.R
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.feature.components.LabelsSelectionSheet
import app.omnivore.omnivore.feature.editinfo.EditInfoSheet
import app.omnivore.omnivore.feature.editinfo.EditInfoViewModel
import app.omnivore.omnivore.feature.library.ComposableSingletons.LibraryNavigationBarKt as Icons
import kotlinx.coroutines.launch

/**
 * The library's top bar. Normally: title, search and add link. While [searchQuery] is not null: the
 * search field (back leaves it with null, close clears it), the query going to [onSearchQueryChange]
 * and, on the keyboard's search action, to [onSearch].
 * While a row is [selected] (long press): back, edit info, labels and delete for that item.
 * Composable lambdas here must capture state: the fixed ones are [ComposableSingletons.LibraryNavigationBarKt].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryNavigationBar(
    viewModel: LibraryViewModel,
    selected: SavedItemWithLabelsAndHighlights?,
    onSelectionEnd: () -> Unit,
    searchQuery: String?,
    onSearchQueryChange: (String?) -> Unit,
    onSearch: () -> Unit
) {
    // Held with remember, not rememberSaveable, so an open dialog is not restored after a
    // configuration change.
    var sheet by remember { mutableStateOf(Sheet.NONE) }
    val scope = rememberCoroutineScope()
    val title = stringResource(R.string.library_nav_bar_title)
    // Checked in order: a selection wins over search mode, and search mode wins over the plain
    // bar.
    when {
        selected != null -> TopAppBar(
            title = { Text(selected.savedItem.title, maxLines = 1) },
            navigationIcon = { IconButton(onSelectionEnd, content = Icons.lambda_1) },
            actions = {
                IconButton({ sheet = Sheet.INFO }, label(R.string.saved_item_context_menu_action_edit_info), content = Icons.lambda_2)
                IconButton({ sheet = Sheet.LABELS }, label(R.string.saved_item_context_menu_action_edit_labels), content = Icons.lambda_3)
                IconButton({
                    // Runs in this composable's scope. The selection ends only when the delete
                    // succeeds; otherwise the bar stays on the item.
                    scope.launch { if (viewModel.deleteItem(selected.savedItem.savedItemId)) onSelectionEnd() }
                }, label(R.string.saved_item_context_menu_action_remove_item), content = Icons.lambda_4)
            }
        )
        // A null query means the plain bar, whose search button sets the empty string to enter
        // search mode. In the field form, the leading button sets null to leave and the trailing
        // button sets the empty string to clear.
        searchQuery == null -> TopAppBar(
            title = { Text(title) },
            actions = {
                IconButton({ onSearchQueryChange("") }, label(R.string.library_nav_bar_field_placeholder_search), content = Icons.lambda_5)
                IconButton({ sheet = Sheet.ADD }, label(R.string.add_link_sheet_title), content = Icons.lambda_6)
            }
        )
        else -> TopAppBar(title = {
            TextField(
                searchQuery, { onSearchQueryChange(it) }, singleLine = true, placeholder = Icons.lambda_7,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                leadingIcon = { IconButton({ onSearchQueryChange(null) }, content = Icons.lambda_8) },
                trailingIcon = { IconButton({ onSearchQueryChange("") }, content = Icons.lambda_9) }
            )
        })
    }
    // Every dialog closes through this, which sets the sheet back to NONE.
    val close = { sheet = Sheet.NONE }
    when (sheet) {
        // saveUrl also queues a sync when the server accepts the link.
        Sheet.ADD -> AddLinkSheet(viewModel::saveUrl, close)
        // Drawn only while an item is selected; without one, nothing is drawn for this value.
        Sheet.INFO -> if (selected != null) {
            // Activity-scoped, so the same EditInfoViewModel serves every opening of the dialog.
            val editInfo = appViewModel(EditInfoViewModel::class.java)
            // On success the selection ends first, then the sheet's own dismiss sets the sheet to
            // NONE.
            EditInfoSheet(selected.savedItem, { title, author, description ->
                editInfo.editInfo(selected.savedItem.savedItemId, title, author, description).also { if (it) onSelectionEnd() }
            }, close)
        }
        Sheet.LABELS -> if (selected != null) {
            val labels by viewModel.labels.collectAsState()
            // Opening the sheet syncs labels in this scope while it shows the stored ones. The
            // collected labels flow updates the list as the stored labels change.
            LabelsSelectionSheet(labels, selected.labels, { scope.launch { viewModel.syncLabels() } }, viewModel::createLabel, {
                // Same order as editing info: the selection ends on success, then the sheet closes
                // itself.
                viewModel.setLabels(selected.savedItem.savedItemId, it).also { ok -> if (ok) onSelectionEnd() }
            }, close)
        }
        Sheet.NONE -> {}
    }
}

private enum class Sheet { NONE, ADD, INFO, LABELS }

/** The spoken label of an icon button whose icon has none. */
@Composable
internal fun label(@StringRes id: Int): Modifier {
    // Resolved here because stringResource needs composition and the semantics block does not run
    // in it.
    val text = stringResource(id)
    return Modifier.semantics { contentDescription = text }
}
