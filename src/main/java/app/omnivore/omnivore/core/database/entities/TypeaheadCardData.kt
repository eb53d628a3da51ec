/*
 * Plain row shape holding four saved-item fields; it is not a Room table.
 */
package app.omnivore.omnivore.core.database.entities

data class TypeaheadCardData(
  val savedItemId: String,
  val slug: String,
  val title: String,
  val isArchived: Boolean
)
