/*
 * Declares the SearchResult union, whose value is either a SearchError or a SearchSuccess object.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class SearchResult {
  companion object {
    val type: UnionType = UnionType(
      "SearchResult",
      *arrayOf(
      SearchError.type,
      SearchSuccess.type
      )
    )
  }
}
