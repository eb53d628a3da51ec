/*
 * Room DAO for links between items and labels. Inserting an existing link replaces it, and
 * deleteRefsBySavedItemId removes every label link of one item.
 */
package app.omnivore.omnivore.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.omnivore.omnivore.core.database.entities.SavedItemAndSavedItemLabelCrossRef

@Dao
interface SavedItemAndSavedItemLabelCrossRefDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(items: List<SavedItemAndSavedItemLabelCrossRef>)

  @Query("DELETE FROM SavedItemAndSavedItemLabelCrossRef WHERE savedItemId = :savedItemId")
  fun deleteRefsBySavedItemId(savedItemId: String)
}
