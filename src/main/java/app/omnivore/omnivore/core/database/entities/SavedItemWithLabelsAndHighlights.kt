/*
 * Read model of one saved item with its labels and highlights. Room fills the embedded item's
 * columns, then gathers each list by matching savedItemId through the junction table named in each
 * relation.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class SavedItemWithLabelsAndHighlights(
  @Embedded val savedItem: SavedItem,
  @Relation(
    parentColumn = "savedItemId",
    entityColumn = "savedItemLabelId",
    associateBy = Junction(SavedItemAndSavedItemLabelCrossRef::class)
  )
  val labels: List<SavedItemLabel>,
  @Relation(
    parentColumn = "savedItemId",
    entityColumn = "highlightId",
    associateBy = Junction(SavedItemAndHighlightCrossRef::class)
  )
  val highlights: List<Highlight>
)
