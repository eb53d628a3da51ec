/*
 * Describes ValidateUsernameQuery's single field, a non-null Boolean named validateUsername.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ValidateUsernameQuerySelections {
  /**
   * The username argument is a CompiledVariable, so its value is taken from the query's username
   * variable when the query runs rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateUsername",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "username",
          value = CompiledVariable(name = "username")).build(),
    )).build()
  )
}
