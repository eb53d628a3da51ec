/*
 * Declares the TypeaheadSearchResult union, so a result is either a TypeaheadSearchError or a
 * TypeaheadSearchSuccess.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class TypeaheadSearchResult {
  companion object {
    val type: UnionType = UnionType(
      "TypeaheadSearchResult",
      *arrayOf(
      TypeaheadSearchError.type,
      TypeaheadSearchSuccess.type
      )
    )
  }
}
