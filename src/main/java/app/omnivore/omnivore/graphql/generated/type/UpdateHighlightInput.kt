/*
 * Holds the input for updating a highlight: only highlightId is required, and a field left as
 * Optional.Absent is not sent, while Optional.Present(null) sends null.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

data class UpdateHighlightInput(
  val annotation: Optional<String?> = Optional.Absent,
  val color: Optional<String?> = Optional.Absent,
  val highlightId: String,
  val html: Optional<String?> = Optional.Absent,
  val quote: Optional<String?> = Optional.Absent,
  val sharedAt: Optional<Any?> = Optional.Absent,
)
