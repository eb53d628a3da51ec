/*
 * Only pageId is required; labelIds, labels and source default to Optional.Absent, which is
 * distinct from Optional.Present(null).
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

data class SetLabelsInput(
  val labelIds: Optional<List<String>?> = Optional.Absent,
  val labels: Optional<List<CreateLabelInput>?> = Optional.Absent,
  val pageId: String,
  val source: Optional<String?> = Optional.Absent,
)
