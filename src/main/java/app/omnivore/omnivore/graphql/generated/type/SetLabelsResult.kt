/*
 * Declares the SetLabelsResult union, whose members are SetLabelsError and SetLabelsSuccess.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class SetLabelsResult {
  companion object {
    val type: UnionType = UnionType(
      "SetLabelsResult",
      *arrayOf(
      SetLabelsError.type,
      SetLabelsSuccess.type
      )
    )
  }
}
