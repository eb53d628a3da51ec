/*
 * Room DAO that writes highlights; inserting a highlight whose key already exists replaces that
 * row.
 */
package app.omnivore.omnivore.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.omnivore.omnivore.core.database.entities.Highlight

@Dao
interface HighlightDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(items: List<Highlight>)
}
