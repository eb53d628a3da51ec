/*
 * Declares UpdatesSinceResult as a union of the UpdatesSinceError and UpdatesSinceSuccess types.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class UpdatesSinceResult {
  companion object {
    val type: UnionType = UnionType("UpdatesSinceResult",
      UpdatesSinceError.type,
      UpdatesSinceSuccess.type)
  }
}
