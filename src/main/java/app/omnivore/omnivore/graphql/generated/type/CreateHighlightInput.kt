/*
 * Holds the arguments for creating a highlight: articleId, id and shortId are required, and each
 * other field defaults to Optional.absent(), so it is left out of the request unless set.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

data class CreateHighlightInput(
  val annotation: Optional<String?> = Optional.absent(),
  val articleId: String,
  val color: Optional<String?> = Optional.absent(),
  val highlightPositionAnchorIndex: Optional<Int?> = Optional.absent(),
  val highlightPositionPercent: Optional<Double?> = Optional.absent(),
  val html: Optional<String?> = Optional.absent(),
  val id: String,
  val patch: Optional<String?> = Optional.absent(),
  val prefix: Optional<String?> = Optional.absent(),
  val quote: Optional<String?> = Optional.absent(),
  val sharedAt: Optional<Any?> = Optional.absent(),
  val shortId: String,
  val suffix: Optional<String?> = Optional.absent(),
  val type: Optional<HighlightType?> = Optional.absent(),
)
