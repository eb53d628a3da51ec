/*
 * Lists the five LabelFields fields with their schema types, in the order the LabelFields response
 * adapter reads them.
 */
package app.omnivore.omnivore.graphql.generated.fragment.selections

import app.omnivore.omnivore.graphql.generated.type.Date
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object LabelFieldsSelections {
  /**
   * id, name and color are wrapped in notNull(), while description and createdAt stay nullable,
   * with createdAt using the Date scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type
    ).build()
  )
}
