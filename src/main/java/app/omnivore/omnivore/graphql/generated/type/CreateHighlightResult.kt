/*
 * Describes the create-highlight result as a union of CreateHighlightError and
 * CreateHighlightSuccess.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class CreateHighlightResult {
  companion object {
    val type: UnionType = UnionType(
      "CreateHighlightResult",
      *arrayOf(
        CreateHighlightError.type,
        CreateHighlightSuccess.type
      )
    )
  }
}
