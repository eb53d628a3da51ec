/*
 * Holds the input of a merge-highlight request: non-Optional fields must be given, Optional fields
 * left Absent are not sent, and the two position fields cannot carry an explicit null.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

data class MergeHighlightInput(
  val annotation: Optional<String?> = Optional.Absent,
  val articleId: String,
  val color: Optional<String?> = Optional.Absent,
  val highlightPositionAnchorIndex: Optional<Int> = Optional.Absent,
  val highlightPositionPercent: Optional<Double> = Optional.Absent,
  val html: Optional<String?> = Optional.Absent,
  val id: String,
  val overlapHighlightIdList: List<String>,
  val patch: String,
  val prefix: Optional<String?> = Optional.Absent,
  val quote: String,
  val shortId: String,
  val suffix: Optional<String?> = Optional.Absent,
)
