/*
 * Describes the response shape of the updatePage mutation as nested Apollo CompiledSelection
 * lists. The root field takes the input variable and returns an UpdatePageResult, and __typename
 * chooses between a success branch that reads the updated page and an error branch that reads
 * error codes. The lists are declared child before parent, since object properties initialise top
 * to bottom.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.Article
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.UpdatePageErrorCode
import app.omnivore.omnivore.graphql.generated.type.UpdatePageResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UpdatePageMutationSelections {
  /**
   * Of the updated page only title is non-null; author and description may be null, so readers of
   * this data must handle their absence.
   */
  private val __updatedPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description", type = GraphQLString.type
    ).build()
  )

  /**
   * updatedPage is typed as Article, and the three fields listed above are all that is read from
   * it.
   */
  private val __onUpdatePageSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatedPage", type = Article.type.notNull()
    ).selections(__updatedPage).build()
  )

  private val __onUpdatePageError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type =
          UpdatePageErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * For example, a __typename of UpdatePageSuccess reads updatedPage and leaves errorCodes
   * unselected.
   */
  private val __updatePage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdatePageSuccess",
      possibleTypes = listOf("UpdatePageSuccess")
    ).selections(__onUpdatePageSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdatePageError",
      possibleTypes = listOf("UpdatePageError")
    ).selections(__onUpdatePageError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePage", type = UpdatePageResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input",
          value = CompiledVariable(name = "input")).build(),
    )).selections(__updatePage).build()
  )
}
