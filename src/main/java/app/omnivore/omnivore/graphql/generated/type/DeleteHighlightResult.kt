/*
 * Declares the DeleteHighlightResult union, whose value is either the error or the success object
 * type.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class DeleteHighlightResult {
  companion object {
    val type: UnionType = UnionType(
      "DeleteHighlightResult",
      DeleteHighlightError.type, DeleteHighlightSuccess.type
    )
  }
}
