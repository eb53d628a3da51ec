/*
 * Draws the library's horizontally scrolling filter row and defines the filter and sort choices it
 * offers. Each chip opens a dropdown whose pick goes to LibraryViewModel. The bar collects the
 * view model's state flows back, so the chips always show the applied values. Applied labels
 * appear as removable chips after the label chip.
 */
package app.omnivore.omnivore.feature.library

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.omnivore.omnivore.R

/**
 * Folder set for the filters that span every folder.
 */
private val allFolders = listOf("inbox", "following")
/**
 * Content readers a filter allows unless it names its own; FILES narrows them to PDF.
 */
private val allReaders = listOf("WEB", "PDF", "EPUB")

/** The primary filters filteredLibraryData's arguments can express ("highlighted" has none). */
enum class SavedItemFilter(
    val displayText: Int,
    val folders: List<String>,
    val allowedArchiveStates: List<Int>,
    val allowedContentReaders: List<String> = allReaders,
    val requiredLabels: List<String> = listOf()
) {
    // Each entry's folders, archive states, readers and required label names go straight into the
    // item query. INBOX allows only archive state 0 in inbox, ARCHIVED only state 1 in every
    // folder, and NON_FEED, FILES and ALL allow both.
    INBOX(R.string.library_filter_inbox, listOf("inbox"), listOf(0)),
    NON_FEED(R.string.library_filter_non_feed, listOf("inbox"), listOf(0, 1)),
    FEEDS(R.string.library_filter_feeds, listOf("following"), listOf(0)),
    NEWSLETTERS(R.string.library_filter_newsletters, allFolders, listOf(0), requiredLabels = listOf("Newsletter")),
    RECOMMENDED(R.string.library_filter_recommended, allFolders, listOf(0), requiredLabels = listOf("Recommended")),
    FILES(R.string.library_filter_files, allFolders, listOf(0, 1), listOf("PDF")),
    ARCHIVED(R.string.library_filter_archived, allFolders, listOf(1)),
    ALL(R.string.library_filter_all, allFolders, listOf(0, 1)),
}

/** Sort orders onto the sort keys of filteredLibraryData's ORDER BY. */
enum class SavedItemSortFilter(val rawValue: String, val displayText: Int) {
    /**
     * rawValue, not the entry name, is what LibraryViewModel passes as the sort key, so it must
     * keep matching the keys the query sorts by.
     */
    NEWEST("newest", R.string.library_sort_newest),
    OLDEST("oldest", R.string.library_sort_oldest),
    RECENTLY_READ("recentlyRead", R.string.library_sort_recently_read),
    RECENTLY_PUBLISHED("recentlyPublished", R.string.library_sort_recently_published),
}

@Composable
fun LibraryFilterBar(viewModel: LibraryViewModel) {
    val filter by viewModel.appliedFilter.collectAsState()
    val sort by viewModel.appliedSortFilter.collectAsState()
    val activeLabels by viewModel.activeLabels.collectAsState()
    val labels by viewModel.labels.collectAsState()
    // 0 means no menu is open, 1 the filter menu, 2 the sort menu and 3 the label menu, so at most
    // one menu is ever open.
    var menu by remember { mutableIntStateOf(0) }

    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            AssistChip({ menu = 1 }, { Text(stringResource(filter.displayText)) }, trailingIcon = ComposableSingletons.LibraryFilterBarKt.lambda_1)
            // Dismissing or picking sets the number back to 0.
            DropdownMenu(menu == 1, { menu = 0 }) {
                SavedItemFilter.entries.forEach {
                    DropdownMenuItem({ Text(stringResource(it.displayText)) }, { viewModel.updateSavedItemFilter(it); menu = 0 })
                }
            }
        }
        Box {
            AssistChip({ menu = 2 }, { Text(stringResource(sort.displayText)) }, trailingIcon = ComposableSingletons.LibraryFilterBarKt.lambda_2)
            DropdownMenu(menu == 2, { menu = 0 }) {
                SavedItemSortFilter.entries.forEach {
                    DropdownMenuItem({ Text(stringResource(it.displayText)) }, { viewModel.updateSortFilter(it); menu = 0 })
                }
            }
        }
        Box {
            AssistChip({ menu = 3 }, ComposableSingletons.LibraryFilterBarKt.lambda_3, trailingIcon = ComposableSingletons.LibraryFilterBarKt.lambda_4)
            DropdownMenu(menu == 3, { menu = 0 }) {
                // Lists only labels not yet applied, compared by SavedItemLabel equality, so a
                // label cannot be added twice from here.
                labels.filter { it !in activeLabels }.forEach {
                    // Appends to the applied list; the view model then runs the query again with
                    // the longer label list.
                    DropdownMenuItem({ Text(it.name) }, { viewModel.updateAppliedLabels(activeLabels + it); menu = 0 })
                }
            }
        }
        activeLabels.forEach {
            // Tapping an applied label's chip removes it from the applied list.
            InputChip(true, { viewModel.updateAppliedLabels(activeLabels - it) }, { Text(it.name) }, trailingIcon = ComposableSingletons.LibraryFilterBarKt.lambda_5)
        }
    }
}
