/*
 * Room DAO for saved items. Its writes serve sync and the item actions, and its reads range from
 * single rows to a joined library query that also pulls each item's labels and highlights. Room
 * turns the Flow and LiveData results into streams that emit again after any write to the tables
 * they read.
 */
package app.omnivore.omnivore.core.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.omnivore.omnivore.core.database.entities.SavedItem
import app.omnivore.omnivore.core.database.entities.SavedItemWithLabelsAndHighlights
import app.omnivore.omnivore.core.database.entities.TypeaheadCardData
import kotlinx.coroutines.flow.Flow

/**
 * Left outer joins keep items that have no labels or highlights, with NULL in those columns. An
 * item with 2 labels and 3 highlights yields 6 joined rows, and the GROUP BY in each query
 * collapses them to one. The string ends with a space so that appended text such as WHERE stays a
 * separate word.
 */
private const val LIBRARY_ITEM_QUERY = "SELECT SavedItem.savedItemId, SavedItem.slug, SavedItem.createdAt, SavedItem.folder, SavedItem.publisherURLString, SavedItem.title, SavedItem.author, SavedItem.descriptionText, SavedItem.imageURLString, SavedItem.isArchived, SavedItem.pageURLString, SavedItem.contentReader, SavedItem.savedAt, SavedItem.readingProgress, SavedItem.readingProgressAnchor, SavedItem.serverSyncStatus, SavedItem.wordsCount, SavedItemLabel.savedItemLabelId, SavedItemLabel.name, SavedItemLabel.color, Highlight.highlightId, Highlight.shortId, Highlight.createdByMe  FROM SavedItem LEFT OUTER JOIN SavedItemAndSavedItemLabelCrossRef on SavedItem.savedItemId = SavedItemAndSavedItemLabelCrossRef.savedItemId LEFT OUTER JOIN SavedItemAndHighlightCrossRef on SavedItem.savedItemId = SavedItemAndHighlightCrossRef.savedItemId LEFT OUTER JOIN SavedItemLabel on SavedItemLabel.savedItemLabelId = SavedItemAndSavedItemLabelCrossRef.savedItemLabelId LEFT OUTER  JOIN Highlight on highlight.highlightId = SavedItemAndHighlightCrossRef.highlightId "

@Dao
interface SavedItemDao {
  /**
   * REPLACE deletes the row with the same key and inserts the new one, so a server copy overwrites
   * a pending local row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(items: List<SavedItem>)

  @Update
  suspend fun update(savedItem: SavedItem)

  @Query("DELETE FROM savedItem WHERE savedItemId = :itemID")
  suspend fun deleteById(itemID: String)

  @Query("SELECT * FROM savedItem")
  fun getAll(): Flow<List<SavedItem>>

  @Query("SELECT * FROM savedItem WHERE savedItemId = :itemID")
  suspend fun findById(itemID: String): SavedItem?

  @Query("SELECT savedItemId, slug, title, isArchived FROM saveditem WHERE title LIKE '%' || :query || '%'")
  suspend fun getTypeaheadData(query: String): List<TypeaheadCardData>

  /**
   * Blocking read, called during sync, of every row whose serverSyncStatus is non-zero.
   */
  @Query("SELECT * FROM savedItem WHERE serverSyncStatus != 0")
  fun getUnSynced(): List<SavedItem>

  @Query("SELECT * FROM savedItem WHERE slug = :slug")
  suspend fun getSavedItemWithLabelsAndHighlights(slug: String): SavedItemWithLabelsAndHighlights?

  @Transaction
  @Query(LIBRARY_ITEM_QUERY + "WHERE SavedItem.savedItemId = :savedItemId GROUP BY SavedItem.savedItemId ")
  fun getLibraryItemById(savedItemId: String): LiveData<SavedItemWithLabelsAndHighlights>

  @Transaction
  @Query(LIBRARY_ITEM_QUERY + "WHERE SavedItem.savedItemId = :savedItemId GROUP BY SavedItem.savedItemId ")
  suspend fun getById(savedItemId: String): SavedItemWithLabelsAndHighlights?

  @Transaction
  @Query(
    LIBRARY_ITEM_QUERY + "WHERE SavedItem.serverSyncStatus != 2 AND SavedItem.folder IN (:folders) AND SavedItem.isArchived IN (:allowedArchiveStates) AND SavedItem.contentReader IN (:allowedContentReaders) AND CASE WHEN :hasRequiredLabels THEN SavedItemLabel.name in (:requiredLabels) ELSE 1 END AND CASE WHEN :hasExcludedLabels THEN NOT EXISTS (     SELECT 1 FROM SavedItemAndSavedItemLabelCrossRef     INNER JOIN SavedItemLabel ON SavedItemAndSavedItemLabelCrossRef.savedItemLabelId = SavedItemLabel.savedItemLabelId     WHERE SavedItemAndSavedItemLabelCrossRef.savedItemId = SavedItem.savedItemId     AND SavedItemLabel.name IN (:excludedLabels) ) ELSE 1 END GROUP BY SavedItem.savedItemId ORDER BY \n" +
      "CASE WHEN :sortKey = 'newest' THEN SavedItem.savedAt END DESC,\n" +
      "CASE WHEN :sortKey = 'oldest' THEN SavedItem.savedAt END ASC,\n" +
      "CASE WHEN :sortKey = 'recentlyRead' THEN SavedItem.readAt END DESC,\n" +
      "CASE WHEN :sortKey = 'recentlyPublished' THEN SavedItem.publishDate END DESC"
  )
  /**
   * The flags are Ints because SQLite has no boolean, and a flag of 0 turns its label clause into
   * the constant 1. An item passes the required-label clause when any one of its labels is in
   * requiredLabels. In the ORDER BY, only the CASE matching sortKey produces values; the others
   * are NULL for every row. Example: sortKey 'oldest' orders by savedAt ascending, and an
   * unrecognised key leaves the order undefined.
   */
  fun filteredLibraryData(
    folders: List<String>,
    allowedArchiveStates: List<Int>,
    sortKey: String,
    hasRequiredLabels: Int,
    hasExcludedLabels: Int,
    requiredLabels: List<String>,
    excludedLabels: List<String>,
    allowedContentReaders: List<String>
  ): Flow<List<SavedItemWithLabelsAndHighlights>>

  /**
   * The repository's store calls this for every page, and an empty list deletes nothing.
   */
  @Query("DELETE FROM savedItem WHERE savedItemId in (:itemIDs)")
  fun deleteByIds(itemIDs: List<String>)
}
