/*
 * Declares the MergeHighlightResult union of the merge error and success object types.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class MergeHighlightResult {
  companion object {
    val type: UnionType = UnionType(
      "MergeHighlightResult",
      MergeHighlightError.type, MergeHighlightSuccess.type
    )
  }
}
