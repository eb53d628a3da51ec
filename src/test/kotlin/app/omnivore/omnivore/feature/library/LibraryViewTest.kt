/*
 * Checks the library list's filter bar in MainActivity against rows written straight into Room:
 * four items with different folders, archive flags, readers, and read and published dates, plus
 * two labels. The compose rule launches the activity before the rows are inserted, so the list
 * must follow changes in the database. Rows are read off the screen in order of each title's
 * vertical position. assertRows polls until the expected order appears and otherwise fails showing
 * the rows actually drawn. Dropdown entries are clicked only inside the popup.
 */
package app.omnivore.omnivore.feature.library

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.omnivore.omnivore.App
import app.omnivore.omnivore.MainActivity
import app.omnivore.omnivore.bindTestWorkManager
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.di.DaosModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // room for every row
class LibraryViewTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The test WorkManager is bound while the test instance is being built, before the test body
     * runs.
     */
    private val db = ApplicationProvider.getApplicationContext<App>().also { bindTestWorkManager(it) }.component.omnivoreDatabase()
    private val titles = listOf("Apple", "Banana", "Cherry", "Date")

    /**
     * Builds a SavedItem by position. The title serves as both id and slug, and savedAt fills both
     * date fields that follow the folder.
     */
    private fun item(title: String, savedAt: String, folder: String = "inbox", archived: Boolean = false,
                     reader: String = "WEB", readAt: String? = null, published: String? = null) = SavedItem(
        title, title, folder, savedAt, savedAt, readAt, null, 0.0, 0, null, "https://example.com/$title", null, null,
        null, null, published, title, archived, reader, null, null, null, null, null, null, null, null, null, 0, null, null, null
    )

    /** Rows shown, top to bottom. */
    private fun rows() = titles.mapNotNull { t ->
        compose.onAllNodesWithText(t).fetchSemanticsNodes().firstOrNull()?.let { t to it.positionInRoot.y }
    }.sortedBy { it.second }.map { it.first }

    /** The first rows are [first] and [total] rows are shown. */
    private fun assertRows(first: List<String>, total: Int = first.size) {
        // True only when both the row count and the leading order match.
        val ok = { rows().let { it.size == total && it.take(first.size) == first } }
        // A timeout is swallowed so that the two assertions below report what was actually shown
        // instead of a bare timeout.
        runCatching { compose.waitUntil(30_000, ok) }
        assertEquals(first, rows().take(first.size))
        assertEquals(total, rows().size)
    }

    /**
     * Opens a dropdown by its content description, then picks the entry inside the popup, so
     * matching text elsewhere on screen is ignored.
     */
    private fun choose(dropdown: String, entry: String) {
        compose.onNodeWithContentDescription(dropdown).performClick()
        compose.onNode(hasText(entry) and hasAnyAncestor(isPopup())).performClick()
    }

    @Test
    fun filterBarChangesTheRowsShown() {
        runBlocking(Dispatchers.IO) {
            // Written on IO because Room refuses the main thread. Labels and cross refs go in
            // after the items, and the refs name items by title, which is their id here.
            DaosModule.providesSavedItemDao(db).insertAll(listOf(
                item("Apple", "2024-01-03", readAt = "2024-02-01", published = "2023-01-01"),
                item("Banana", "2024-01-01", archived = true, reader = "PDF", published = "2023-06-01"),
                item("Cherry", "2024-01-02", folder = "following", readAt = "2024-03-01"),
                item("Date", "2024-01-04")
            ))
            DaosModule.providesSavedItemLabelDao(db).insertAll(listOf(
                SavedItemLabel("l1", "news", "#fff", null, null, 0), SavedItemLabel("l2", "work", "#fff", null, null, 0)
            ))
            DaosModule.providesSavedItemAndSavedItemLabelCrossRefDao(db).insertAll(listOf(
                SavedItemAndSavedItemLabelCrossRef("l1", "Apple"), SavedItemAndSavedItemLabelCrossRef("l1", "Date"),
                SavedItemAndSavedItemLabelCrossRef("l2", "Banana")
            ))
        }
        // The list follows the database: Inbox, Newest.
        assertRows(listOf("Date", "Apple"))

        val primary = "drop down button to change primary library filter"
        choose(primary, "All")
        // All covers both folders and archived items, sorted newest saved first: Date 01-04, Apple
        // 01-03, Cherry 01-02, Banana 01-01.
        assertRows(listOf("Date", "Apple", "Cherry", "Banana"))
        choose(primary, "Files")
        // Files keeps only the PDF item, even though it is archived.
        assertRows(listOf("Banana"))
        choose(primary, "Feeds")
        // Feeds keeps only the item in the following folder.
        assertRows(listOf("Cherry"))
        // Back to All, so the sort checks see all four items.
        choose(primary, "All")

        val sort = "drop down button to change library sort order"
        choose(sort, "Oldest")
        // Oldest reverses the savedAt order.
        assertRows(listOf("Banana", "Cherry", "Apple", "Date"))
        // Items never read or published come after the others.
        choose(sort, "Recently Read")
        // Cherry, read 03-01, comes before Apple, read 02-01. The other two have no read date, so
        // only the total is checked for them.
        assertRows(listOf("Cherry", "Apple"), 4)
        choose(sort, "Recently Published")
        // Banana, published 2023-06-01, comes before Apple, published 2023-01-01.
        assertRows(listOf("Banana", "Apple"), 4)
        // Back to Newest, so the label checks use savedAt order.
        choose(sort, "Newest")

        val labels = "drop down button to open label selection sheet"
        choose(labels, "news")
        // news is on Apple and Date, shown newest first.
        assertRows(listOf("Date", "Apple"))
        choose(labels, "work")
        // Adding work widens the list to items with either label, not only items with both.
        assertRows(listOf("Date", "Apple", "Banana"))
        // A chip is found by its close icon's description together with the label text.
        compose.onNode(hasContentDescription("close icon to remove label") and hasText("news")).performClick()
        // With only work left, Banana is the only row.
        assertRows(listOf("Banana"))
        compose.onNode(hasContentDescription("close icon to remove label") and hasText("work")).performClick()
        // With no label chosen, all four items come back.
        assertRows(listOf("Date", "Apple", "Cherry", "Banana"))
    }
}
