/*
 * Declares the GraphQL union returned when saving article reading progress; the class holds no
 * instance data, only this companion type.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

/**
 * Possible responses when saving article reading progress
 */
class SaveArticleReadingProgressResult {
  companion object {
    /**
     * A response of this union is one of these two object types.
     */
    val type: UnionType = UnionType(
      "SaveArticleReadingProgressResult", 
      app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressError.type, app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressSuccess.type
      )
  }
}
