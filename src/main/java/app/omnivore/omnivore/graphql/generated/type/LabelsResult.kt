/*
 * Declares the LabelsResult union of the labels error and success object types.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class LabelsResult {
  companion object {
    val type: UnionType = UnionType(
      "LabelsResult",
      LabelsError.type, LabelsSuccess.type
    )
  }
}
