/*
 * Describes the response shape of the typeaheadSearch query as nested Apollo CompiledSelection
 * lists. The root field takes the query variable and returns a TypeaheadSearchResult, and
 * __typename picks either a success branch with a list of search items or an error branch with
 * error codes. Each private list is a subtree plugged into its parent through selections(), ending
 * at the public __root. Object properties initialise top to bottom, so child lists stay above the
 * lists that reference them.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.TypeaheadSearchErrorCode
import app.omnivore.omnivore.graphql.generated.type.TypeaheadSearchItem
import app.omnivore.omnivore.graphql.generated.type.TypeaheadSearchResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TypeaheadSearchQuerySelections {
  /**
   * Every item carries a non-null id, title and slug; siteName is the only field here that may
   * come back null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "siteName", type = GraphQLString.type
    ).build()
  )

  /**
   * items is a non-null list of non-null entries, so an empty result can only be an empty list,
   * never null.
   */
  private val __onTypeaheadSearchSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type =
          TypeaheadSearchItem.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  private val __onTypeaheadSearchError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type =
          TypeaheadSearchErrorCode.type.notNull().list().notNull()
    ).build()
  )

  private val __typeaheadSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TypeaheadSearchSuccess",
      possibleTypes = listOf("TypeaheadSearchSuccess")
    ).selections(__onTypeaheadSearchSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "TypeaheadSearchError",
      possibleTypes = listOf("TypeaheadSearchError")
    ).selections(__onTypeaheadSearchError).build()
  )

  /**
   * Unlike the input argument of the mutations, this field's argument is named query and is bound
   * to the query variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "typeaheadSearch", type = TypeaheadSearchResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "query",
          value = CompiledVariable(name = "query")).build(),
    )).selections(__typeaheadSearch).build()
  )
}
