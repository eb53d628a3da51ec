/*
 * Holds a single ObjectType descriptor, built once, for the GraphQL type SearchItemEdge.
 */
package app.omnivore.omnivore.graphql.generated.type

import com.apollographql.apollo3.api.ObjectType

public class SearchItemEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SearchItemEdge").build()
  }
}
