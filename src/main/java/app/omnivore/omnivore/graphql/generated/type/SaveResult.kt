/*
 * Declares the GraphQL union returned when saving an article, whose value is either a SaveError or
 * a SaveSuccess.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.UnionType

/**
 * Possible responses when saving an article
 */
class SaveResult {
  companion object {
    val type: UnionType = UnionType(
      "SaveResult", 
      app.omnivore.omnivore.graphql.generated.type.SaveError.type, app.omnivore.omnivore.graphql.generated.type.SaveSuccess.type
      )
  }
}
