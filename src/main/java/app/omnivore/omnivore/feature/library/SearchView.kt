/*
 * Renders a search screen over SearchViewModel. The text field sends every edit to
 * updateSearchText and the keyboard's search key to performSearch, and the list redraws whenever
 * the model's results flow emits. Each row keeps its own UI state: the stored item it fetched,
 * which sheet is open, and whether its overflow menu shows. Every row action runs in that row's
 * coroutine scope. Actions that need labels or item info first fetch the stored item through
 * withSaved, and only then open their sheet or menu, so the sheet can read it.
 */
package app.omnivore.omnivore.feature.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.omnivore.omnivore.R
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.core.database.entities.TypeaheadCardData
import app.omnivore.omnivore.feature.components.LabelsSelectionSheet
import app.omnivore.omnivore.feature.editinfo.EditInfoSheet
import app.omnivore.omnivore.feature.editinfo.EditInfoViewModel
import app.omnivore.omnivore.feature.library.ComposableSingletons.SearchViewKt as Icons
import app.omnivore.omnivore.feature.reader.openSavedItem
import kotlinx.coroutines.launch

/**
 * Search: typeahead rows as the query is typed, full-search rows when it is submitted; a tap opens
 * the item, each row's buttons archive (or unarchive), tag, delete and open its other actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchView(viewModel: SearchViewModel, onBack: () -> Unit) {
    // Both flows are collected here, so a keystroke shows in the field at once while the rows
    // change only when the model's load finishes.
    val text by viewModel.searchText.collectAsState()
    val results by viewModel.results.collectAsState()
    Scaffold(topBar = {
        TopAppBar(
            title = {
                TextField(
                    text, viewModel::updateSearchText, singleLine = true, placeholder = Icons.lambda_1,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.performSearch() })
                )
            },
            navigationIcon = { IconButton(onBack, content = Icons.lambda_2) }
        )
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Keying by savedItemId keeps each row's remembered state with its own item when a
            // delete or a new search shifts the rows; Compose rejects a list in which two rows
            // share a key.
            items(results, key = { it.savedItemId }) {
                SearchRow(viewModel, it)
                HorizontalDivider()
            }
        }
    }
}

/**
 * One result row: its title and action buttons, plus the sheet it may open, which lives in the
 * composition next to the row.
 */
@Composable
private fun SearchRow(viewModel: SearchViewModel, item: TypeaheadCardData) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The stored item (labels, info), read when an action needs it; null for an item not stored yet.
    var saved by remember { mutableStateOf<SavedItemWithLabelsAndHighlights?>(null) }
    var sheet by remember { mutableStateOf(SearchSheet.NONE) }
    var menu by remember { mutableStateOf(false) }
    // Fetches the stored item into saved and only then runs the given step, so the step sees the
    // copy just read; the coroutine belongs to the row's scope and ends if the row leaves the
    // composition first.
    val withSaved = { then: () -> Unit -> scope.launch { saved = viewModel.getSavedItem(item.savedItemId); then() } }
    Row(
        Modifier.fillMaxWidth().clickable {
            // A stored item opens with its own content reader and page URL; an item not stored yet
            // opens by slug with a null content reader, which openSavedItem sends to the web
            // reader.
            withSaved { saved?.let { openSavedItem(context, it.savedItem) } ?: openSavedItem(context, item.slug, null, "") }
        }.padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(item.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        // The label follows the row's current flag, so an archived row offers unarchive. After a
        // successful toggle the model rewrites the row, and the label flips with it on the next
        // composition.
        val archive = if (item.isArchived) R.string.saved_item_context_menu_action_unarchive else R.string.saved_item_context_menu_action_archive
        // Needs no stored item: toggleArchived works from the row data alone, so no database read
        // precedes it.
        IconButton({ scope.launch { viewModel.toggleArchived(item) } }, label(archive), content = Icons.lambda_3)
        // The sheet is set only after withSaved has stored the item, since the LABELS branch below
        // draws nothing while saved is null.
        IconButton({ withSaved { sheet = SearchSheet.LABELS } }, label(R.string.saved_item_context_menu_action_edit_labels), content = Icons.lambda_4)
        // When the repository reports success, the model drops this row from its results and the
        // list redraws without it.
        IconButton({ scope.launch { viewModel.deleteItem(item.savedItemId) } }, label(R.string.saved_item_context_menu_action_remove_item), content = Icons.lambda_5)
        Box {
            // Opening the menu also refreshes saved before the menu shows, which is what enables
            // the edit-info entry below.
            IconButton({ withSaved { menu = true } }, content = Icons.lambda_6)
            // (texts read outside the lambdas: a lambda capturing nothing would be compiled into
            // ComposableSingletons.SearchViewKt, which this file's fixed lambdas already are)
            val editInfoText = stringResource(R.string.saved_item_context_menu_action_edit_info)
            DropdownMenu(menu, { menu = false }) {
                DropdownMenuItem({ Text(editInfoText) }, {
                    // The menu is closed before the info sheet is chosen, so the two never show
                    // together.
                    menu = false
                    sheet = SearchSheet.INFO
                }, enabled = saved != null)
            }
        }
    }
    // Shared by both sheets: dismissing either returns the row to NONE, which draws nothing.
    val close = { sheet = SearchSheet.NONE }
    when (sheet) {
        // Draws only with a stored item. All known labels come from the model's eagerly collected
        // flow, the item's current ones from the stored copy, and the new choice is written by
        // setLabels for this row's id.
        SearchSheet.LABELS -> saved?.let { stored ->
            val labels by viewModel.labels.collectAsState()
            LabelsSelectionSheet(labels, stored.labels, { scope.launch { viewModel.syncLabels() } }, viewModel::createLabel, {
                viewModel.setLabels(item.savedItemId, it)
            }, close)
        }
        // Info edits go through EditInfoViewModel rather than SearchViewModel, keyed by the row's
        // savedItemId, with the stored item's fields as the starting values.
        SearchSheet.INFO -> saved?.let { stored ->
            val editInfo = appViewModel(EditInfoViewModel::class.java)
            EditInfoSheet(stored.savedItem, { title, author, description ->
                editInfo.editInfo(item.savedItemId, title, author, description)
            }, close)
        }
        SearchSheet.NONE -> {}
    }
}

/**
 * Which sheet a row shows below itself; NONE is the resting state.
 */
private enum class SearchSheet { NONE, INFO, LABELS }
