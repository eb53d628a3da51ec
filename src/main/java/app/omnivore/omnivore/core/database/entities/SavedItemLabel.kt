/*
 * Room table of labels keyed by savedItemLabelId. name and color are required, while createdAt and
 * labelDescription may be null.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SavedItemLabel(
  @PrimaryKey val savedItemLabelId: String,
  val name: String,
  val color: String,
  val createdAt: String?,
  val labelDescription: String?,
  val serverSyncStatus: Int
)
