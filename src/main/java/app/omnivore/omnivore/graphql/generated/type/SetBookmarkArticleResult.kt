/*
 * Declares the SetBookmarkArticleResult union, so a response is either a SetBookmarkArticleError
 * or a SetBookmarkArticleSuccess.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

class SetBookmarkArticleResult {
  companion object {
    val type: UnionType = UnionType(
      "SetBookmarkArticleResult",
      *arrayOf(
      SetBookmarkArticleError.type,
      SetBookmarkArticleSuccess.type
      )
    )
  }
}
