/*
 * Draws the library screen: a top bar, the filter row and a lazy list of saved items from
 * LibraryViewModel. While a search is shown, the search screen is drawn instead. Selection, search
 * query and the searching switch are local state, passed to the navigation bar as values and
 * callbacks. A tap on a row opens the item, and a long press selects it for the bar's item
 * actions.
 */
package app.omnivore.omnivore.feature.library

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.feature.reader.openSavedItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LibraryView(viewModel: LibraryViewModel) {
    val items by viewModel.items.collectAsState()
    val listState = rememberLazyListState()
    // At its top, the list stays there when new rows come first, rather than holding the old first row in place.
    LaunchedEffect(listState) {
        // Whether the last seen position was exactly the top; only then is a jump back to the top
        // wanted.
        var atTop = true
        // For example, at index 0 and offset 0, three new rows arrive first and the list keeps its
        // old first row, now at index 3 with offset 0. No scroll is in progress, so the list jumps
        // to 0. A user drag shows a scroll in progress or a nonzero offset first, which clears
        // atTop instead.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }.collect { (index, offset) ->
            if (atTop && index > 0 && offset == 0 && !listState.isScrollInProgress) listState.requestScrollToItem(0)
            else atTop = index == 0 && offset == 0
        }
    }
    var selected by remember { mutableStateOf<SavedItemWithLabelsAndHighlights?>(null) }
    // Null means the bar is not in search mode. It is saveable, so the query and the mode survive
    // a configuration change.
    var searchQuery by rememberSaveable { mutableStateOf<String?>(null) }
    var searching by rememberSaveable { mutableStateOf(false) }
    // Fetched before the early return, so the search screen and the bar's search action share one
    // activity-scoped SearchViewModel.
    val search = appViewModel(SearchViewModel::class.java)
    // The navigation bar's search field hands its query to the search screen; its back returns here.
    if (searching) {
        SearchView(search) { searching = false }
        // Returns before the Scaffold, so the list is not composed while searching; state
        // remembered above this point is kept.
        return
    }

    Scaffold(
        topBar = {
            LibraryNavigationBar(viewModel, selected, { selected = null }, searchQuery, { searchQuery = it }) {
                // The query is handed over and the search started before the switch, so the search
                // screen is shown only after the search is under way.
                search.updateSearchText(searchQuery.orEmpty())
                search.performSearch()
                searching = true
            }
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            LibraryFilterBar(viewModel)
            val context = LocalContext.current
            LazyColumn(state = listState) {
                // Keyed by item id, so rows keep their identity across reorders. This is also what
                // lets the list keep its first visible row when rows are inserted above it.
                items(items, key = { it.savedItem.savedItemId }) {
                    LibraryRow(it, Modifier.combinedClickable(onLongClick = { selected = it }) { openSavedItem(context, it.savedItem) })
                    HorizontalDivider()
                }
            }
        }
    }
}

/** One library item: title, site, labels. [modifier] takes the row's tap and long-press handlers. */
@Composable
fun LibraryRow(item: SavedItemWithLabelsAndHighlights, modifier: Modifier = Modifier) {
    val savedItem = item.savedItem
    Column(modifier.fillMaxWidth().padding(16.dp, 10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(savedItem.title, style = MaterialTheme.typography.titleMedium)
        // Prefers the publisher URL. A URL with a host shows only the host, while a string with no
        // host that Uri can find, such as one with no scheme, is shown whole.
        Text(
            (savedItem.publisherURLString ?: savedItem.pageURLString).let { Uri.parse(it).host ?: it },
            style = MaterialTheme.typography.bodySmall
        )
        // The label row is skipped when there are no labels, so unlabeled rows add no empty
        // spacing.
        if (item.labels.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                item.labels.forEach {
                    Text(
                        it.name,
                        Modifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(6.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

/** A view model of the screen's activity, made by the app's component. */
@Composable
internal fun <VM : ViewModel> appViewModel(type: Class<VM>): VM {
    // The composition must be hosted in a ComponentActivity; any other context fails this cast.
    val activity = LocalContext.current as ComponentActivity
    // Remembered once per call site. The provider returns the activity's existing instance of the
    // type if there is one, so the view model lives as long as the activity's ViewModelStore.
    return remember { ViewModelProvider(activity, (activity.application as App).component.viewModelFactory)[type] }
}
