/*
 * Declares UpdatePageResult as a union of the UpdatePageError and UpdatePageSuccess types.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class UpdatePageResult {
  companion object {
    val type: UnionType = UnionType("UpdatePageResult",
      UpdatePageError.type,
      UpdatePageSuccess.type)
  }
}
