package app.omnivore.omnivore.feature.library

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.omnivore.omnivore.R
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.feature.reader.openSavedItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryView(viewModel: LibraryViewModel) {
    val items by viewModel.items.collectAsState()

    Scaffold(
        // The navigation bar (LibraryNavigationBar) goes here.
        topBar = { TopAppBar(title = { Text(stringResource(R.string.library_nav_bar_title)) }) }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            LibraryFilterBar(viewModel)
            val context = LocalContext.current
            LazyColumn {
                items(items, key = { it.savedItem.savedItemId }) {
                    LibraryRow(it, Modifier.clickable { openSavedItem(context, it.savedItem) })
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
        Text(
            (savedItem.publisherURLString ?: savedItem.pageURLString).let { Uri.parse(it).host ?: it },
            style = MaterialTheme.typography.bodySmall
        )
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
