/*
 * Links highlights to saved items and declares its own Room access interface beside the entity.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The id pair is the key, so a link is stored only once. Deleting either the highlight or the item
 * removes its links through CASCADE.
 */
@Entity(
  primaryKeys = ["highlightId", "savedItemId"],
  foreignKeys = [
    ForeignKey(entity = Highlight::class, parentColumns = ["highlightId"], childColumns = ["highlightId"], onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = SavedItem::class, parentColumns = ["savedItemId"], childColumns = ["savedItemId"], onDelete = ForeignKey.CASCADE)
  ]
)
data class SavedItemAndHighlightCrossRef(
  val highlightId: String,
  val savedItemId: String
)

@Dao
interface SavedItemAndHighlightCrossRefDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(items: List<SavedItemAndHighlightCrossRef>)

  /**
   * Returns the first matching savedItemId, or null when the highlight has no link.
   */
  @Query("SELECT savedItemId FROM savedItemAndHighlightCrossRef WHERE highlightId = :highlightId")
  fun associatedSavedItemID(highlightId: String): String?
}
