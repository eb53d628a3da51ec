/*
 * Room access to stored labels: a batch write and a live, name-sorted read.
 */
package app.omnivore.omnivore.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.omnivore.omnivore.core.database.entities.SavedItemLabel
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedItemLabelDao {
  /**
   * A label whose id is already stored is replaced by the new row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(items: List<SavedItemLabel>)

  @Query("SELECT * FROM SavedItemLabel ORDER BY name ASC")
  fun getSavedItemLabels(): Flow<List<SavedItemLabel>>
}
