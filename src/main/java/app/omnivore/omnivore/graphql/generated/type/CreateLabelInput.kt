/*
 * Carries a label's required name, plus color and description, which are left out unless set.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.Optional

data class CreateLabelInput(
  val color: Optional<String?> = Optional.absent(),
  val description: Optional<String?> = Optional.absent(),
  val name: String,
)
