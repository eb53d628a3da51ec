/*
 * Holds the input for updating a page: pageId is required, and every other field defaults to
 * Optional.Absent, so only fields wrapped in Optional.Present are sent.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

data class UpdatePageInput(
  val byline: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val pageId: String,
  val previewImage: Optional<String?> = Optional.Absent,
  val publishedAt: Optional<Any?> = Optional.Absent,
  val savedAt: Optional<Any?> = Optional.Absent,
  val state: Optional<ArticleSavingRequestStatus?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
)
