/*
 * Room table of highlights keyed by highlightId. It stores no item id, so the link to a saved item
 * lives in the cross-reference table.
 */
package app.omnivore.omnivore.core.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Highlight(
  @PrimaryKey val highlightId: String,
  val type: String,
  val annotation: String?,
  val createdAt: String?,
  val createdByMe: Boolean,
  val markedForDeletion: Boolean,
  val patch: String?,
  val prefix: String?,
  val quote: String?,
  val serverSyncStatus: Int,
  val shortId: String,
  val suffix: String?,
  val updatedAt: String?,
  val color: String?,
  val highlightPositionPercent: Double?,
  val highlightPositionAnchorIndex: Int?
)
