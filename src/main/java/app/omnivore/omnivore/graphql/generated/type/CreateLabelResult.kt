/*
 * Declares the create-label result as a union of CreateLabelError and CreateLabelSuccess.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class CreateLabelResult {
  companion object {
    val type: UnionType = UnionType(
      "CreateLabelResult",
      *arrayOf(
        CreateLabelError.type,
        CreateLabelSuccess.type
      )
    )
  }
}
