/*
 * Links labels to saved items. The id pair is the key, and only deleting the item cascades, since
 * the label foreign key sets no onDelete action.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
  primaryKeys = ["savedItemLabelId", "savedItemId"],
  foreignKeys = [
    ForeignKey(entity = SavedItem::class, parentColumns = ["savedItemId"], childColumns = ["savedItemId"], onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = SavedItemLabel::class, parentColumns = ["savedItemLabelId"], childColumns = ["savedItemLabelId"])
  ]
)
data class SavedItemAndSavedItemLabelCrossRef(
  val savedItemLabelId: String,
  val savedItemId: String
)
