/*
 * Exercises the Room database that the DI modules build, under Robolectric. Each test seeds four
 * items with labels, highlights and link rows through the DAOs, then checks filtering and sort
 * keys, lookups, typeahead, updates and deletes against known dates. db is reassigned when a test
 * reopens the database, and the @After close shuts whichever instance is open last.
 */
package app.omnivore.omnivore.core.database

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.omnivore.omnivore.core.database.entities.Highlight
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.core.database.entities.SavedItemAndHighlightCrossRef
import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import app.omnivore.omnivore.core.database.entities.TypeaheadCardData
import app.omnivore.omnivore.di.DaosModule
import app.omnivore.omnivore.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OmnivoreDatabaseTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private var db = DatabaseModule.providesOmnivoreDatabase(context)
  /**
   * A getter rather than a stored DAO, so that after db is replaced it returns the DAO of the open
   * database instead of the closed one.
   */
  private val items get() = DaosModule.providesSavedItemDao(db)

  @After fun close() = db.close()

  private fun item(
    id: String, title: String, savedAt: String, folder: String = "inbox", archived: Boolean = false,
    reader: String = "WEB", readAt: String? = null, published: String? = null, status: Int = 0
  ) = SavedItem(
    id, title, folder, "2024-01-01", savedAt, readAt, null, 0.5, 3, "img-$id", "https://example.com/$id", "about $id",
    "pub-$id", "site-$id", "author-$id", published, "slug-$id", archived, reader, null, null, null, null, null, null, null,
    null, null, status, null, 120, null
  )

  private fun label(id: String, name: String) = SavedItemLabel(id, name, "#fff", null, null, 0)

  private fun highlight(id: String) =
    Highlight(id, "HIGHLIGHT", null, null, true, false, null, null, "quote $id", 0, "s$id", null, null, null, null, null)

  /** Four items as the sync stores them: A has label news and two highlights, B labels news and work. */
  private fun seed() {
    // Seed data: A is saved 01-03, read 02-01, published 2023-01-01. B is saved 01-01, archived,
    // PDF, status 1, published 2023-06-01. C is saved 01-02 in following and read 03-01. D is
    // saved 01-04 with status 2. The expected orders below follow from these dates.
    items.insertAll(
      listOf(
        item("A", "Apple pie", "2024-01-03", readAt = "2024-02-01", published = "2023-01-01"),
        item("B", "Grape juice", "2024-01-01", archived = true, reader = "PDF", published = "2023-06-01", status = 1),
        item("C", "Banana", "2024-01-02", folder = "following", readAt = "2024-03-01"),
        item("D", "Pineapple", "2024-01-04", status = 2)
      )
    )
    DaosModule.providesSavedItemLabelDao(db).insertAll(listOf(label("l1", "news"), label("l2", "work")))
    DaosModule.providesHighlightDao(db).insertAll(listOf(highlight("h1"), highlight("h2")))
    DaosModule.providesSavedItemAndSavedItemLabelCrossRefDao(db).insertAll(
      listOf(
        SavedItemAndSavedItemLabelCrossRef("l1", "A"), SavedItemAndSavedItemLabelCrossRef("l1", "B"),
        SavedItemAndSavedItemLabelCrossRef("l2", "B")
      )
    )
    db.savedItemAndHighlightCrossRefDao()
      .insertAll(listOf(SavedItemAndHighlightCrossRef("h1", "A"), SavedItemAndHighlightCrossRef("h2", "A")))
  }

  /**
   * Runs a raw SQL query on the underlying SQLite database and returns the first column of the
   * first row as an Int, and use closes the cursor. It is meant for single-value COUNT queries.
   */
  private fun count(sql: String) = db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

  @Test
  fun schemaIsValidatedOnReopenAndClearAllTablesEmptiesIt() = runBlocking(Dispatchers.IO) {
    seed()
    // Without the identity row Room checks every table against the expected TableInfo on open.
    db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
    // Closing and reopening makes Room run its open-time checks again, now without
    // room_master_table. The seeded rows survive, and the identity row is written back once.
    db.close()
    db = DatabaseModule.providesOmnivoreDatabase(context)
    assertEquals("Apple pie", items.findById("A")?.title)
    assertEquals(1, count("SELECT COUNT(*) FROM room_master_table"))
    // clearAllTables empties the item, label and link tables alike, as the three checks below
    // confirm.
    db.clearAllTables()
    assertEquals(emptyList<SavedItem>(), items.getAll().first())
    assertEquals(emptyList<SavedItemLabel>(), db.savedItemLabelDao().getSavedItemLabels().first())
    assertEquals(0, count("SELECT COUNT(*) FROM SavedItemAndSavedItemLabelCrossRef"))
  }

  @Test
  fun filteredLibraryDataAppliesFiltersAndSortKeys() = runBlocking(Dispatchers.IO) {
    seed()
    // Wraps filteredLibraryData with defaults that let every visible item through. Each Int flag
    // is 1 only when its label list is non-empty, so an empty list switches that label filter off.
    // It returns the item ids in query order.
    suspend fun ids(
      sort: String = "newest", folders: List<String> = listOf("inbox", "following"), archive: List<Int> = listOf(0, 1),
      readers: List<String> = listOf("WEB", "PDF"), required: List<String> = emptyList(), excluded: List<String> = emptyList()
    ) = items.filteredLibraryData(
      folders, archive, sort, if (required.isEmpty()) 0 else 1, if (excluded.isEmpty()) 0 else 1,
      required, excluded, readers
    ).first().map { it.savedItem.savedItemId }

    // D (serverSyncStatus 2) never shows; each item is one row despite its label and highlight joins.
    assertEquals(listOf("A", "C", "B"), ids())
    assertEquals(listOf("B", "C", "A"), ids("oldest"))
    // By readAt, latest first: C (03-01), then A (02-01), then the never-read B last.
    assertEquals(listOf("C", "A", "B"), ids("recentlyRead"))
    // By publish date, latest first: B (2023-06-01), A (2023-01-01), then C, which has none.
    assertEquals(listOf("B", "A", "C"), ids("recentlyPublished"))
    assertEquals(listOf("C"), ids(folders = listOf("following")))
    // An archive value of 0 keeps the unarchived A and C, and a value of 1 keeps only B.
    assertEquals(listOf("A", "C"), ids(archive = listOf(0)))
    assertEquals(listOf("B"), ids(archive = listOf(1)))
    assertEquals(listOf("B"), ids(readers = listOf("PDF")))
    // news links A and B, and work links only B. A required label keeps only linked items, while
    // an excluded label drops them, so excluding work leaves A and C.
    assertEquals(listOf("A", "B"), ids(required = listOf("news")))
    assertEquals(listOf("B"), ids(required = listOf("work")))
    assertEquals(listOf("A", "C"), ids(excluded = listOf("work")))
    assertEquals(listOf("C"), ids(excluded = listOf("news")))

    // Inbox only: C is in following and D never shows, so the rows are A then B in newest order,
    // with A carrying both highlights.
    val rows = items.filteredLibraryData(listOf("inbox"), listOf(0, 1), "newest", 0, 0, emptyList(), emptyList(), listOf("WEB", "PDF")).first()
    assertEquals(listOf("h1", "h2"), rows[0].highlights.map { it.highlightId }.sorted())
    assertEquals(listOf("news", "work"), rows[1].labels.map { it.name }.sorted())
    assertEquals(true, rows[1].savedItem.isArchived)
  }

  @Test
  fun lookupsReturnItemWithLabelsAndHighlights() {
    runBlocking(Dispatchers.IO) {
      seed()
      val byId = items.getById("A")!!
      // The library query selects only some columns and reads them by position.
      assertEquals(items.findById("A")!!.copy(readAt = null, siteName = null, publishDate = null), byId.savedItem)
      assertEquals(listOf("news"), byId.labels.map { it.name })
      assertEquals(setOf("quote h1", "quote h2"), byId.highlights.map { it.quote }.toSet())
      assertEquals(item("A", "Apple pie", "2024-01-03", readAt = "2024-02-01", published = "2023-01-01"),
        items.getSavedItemWithLabelsAndHighlights("slug-A")!!.savedItem)
      assertEquals(listOf("h1", "h2"), items.getSavedItemWithLabelsAndHighlights("slug-A")!!.highlights.map { it.highlightId }.sorted())
      assertNull(items.getById("missing"))
      // Replacing B's labels: drop its links, then link the new set.
      val refs = DaosModule.providesSavedItemAndSavedItemLabelCrossRefDao(db)
      refs.deleteRefsBySavedItemId("B")
      refs.insertAll(listOf(SavedItemAndSavedItemLabelCrossRef("l2", "B")))
      assertEquals(listOf("work"), items.getById("B")!!.labels.map { it.name })
      assertEquals(listOf("news", "work"), db.savedItemLabelDao().getSavedItemLabels().first().map { it.name })
    }
    // getLibraryItemById returns LiveData, read outside runBlocking. observeForever makes it
    // active so Room runs its query. The loop then idles the main looper every 10 ms until a value
    // arrives or 30 seconds pass, and live.value!! throws if none came.
    val live = items.getLibraryItemById("B")
    live.observeForever {}
    val end = System.currentTimeMillis() + 30_000
    while (live.value == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    assertEquals("Grape juice", live.value!!.savedItem.title)
    assertEquals(listOf("work"), live.value!!.labels.map { it.name })
  }

  @Test
  fun typeaheadUnsyncedUpdateAndHighlightLinks() = runBlocking(Dispatchers.IO) {
    seed()
    // Typeahead matches title text regardless of case: APPLE finds both Apple pie and Pineapple. D
    // is returned even though the library query hides it.
    assertEquals(setOf("A", "D"), items.getTypeaheadData("APPLE").map { it.savedItemId }.toSet())
    assertEquals(listOf(TypeaheadCardData("B", "slug-B", "Grape juice", true)), items.getTypeaheadData("grape"))
    // Items whose status is non-zero count as unsynced: B with 1 and D with 2.
    assertEquals(listOf("B", "D"), items.getUnSynced().map { it.savedItemId }.sorted())

    val a = items.findById("A")!!
    // update rewrites the whole row by primary key. The item's label links survive it.
    items.update(a.copy(title = "Apple tart", isArchived = true, serverSyncStatus = 1))
    assertEquals(a.copy(title = "Apple tart", isArchived = true, serverSyncStatus = 1), items.findById("A"))
    assertEquals(listOf("news"), items.getById("A")!!.labels.map { it.name })

    val highlightRefs = db.savedItemAndHighlightCrossRefDao()
    assertEquals("A", highlightRefs.associatedSavedItemID("h2"))
    assertNull(highlightRefs.associatedSavedItemID("h9"))
    // A second link row for h2 makes it appear among C's highlights as well.
    highlightRefs.insertAll(listOf(SavedItemAndHighlightCrossRef("h2", "C")))
    assertEquals(listOf("h2"), items.getById("C")!!.highlights.map { it.highlightId })
  }

  @Test
  fun deletesDropTheItemsLinks() = runBlocking(Dispatchers.IO) {
    seed()
    items.deleteById("A")
    assertNull(items.findById("A"))
    assertNull(db.savedItemAndHighlightCrossRefDao().associatedSavedItemID("h1"))
    assertEquals(0, count("SELECT COUNT(*) FROM SavedItemAndSavedItemLabelCrossRef WHERE savedItemId = 'A'"))
    // After B and C are deleted, only D remains and no label links are left, yet both labels stay
    // in SavedItemLabel.
    items.deleteByIds(listOf("B", "C"))
    assertEquals(listOf("D"), items.getAll().first().map { it.savedItemId })
    assertEquals(0, count("SELECT COUNT(*) FROM SavedItemAndSavedItemLabelCrossRef"))
    assertEquals(2, count("SELECT COUNT(*) FROM SavedItemLabel"))
  }
}
