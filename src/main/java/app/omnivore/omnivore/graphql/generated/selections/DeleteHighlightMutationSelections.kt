/*
 * Describes the deleteHighlight mutation's shape. It passes the highlightId variable and, on
 * success, selects only the deleted highlight's id, while an error selects its codes. Lists are
 * declared innermost first, so each one exists by the time the list embedding it is built.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.DeleteHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.DeleteHighlightResult
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Highlight

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object DeleteHighlightMutationSelections {
  /**
   * Only id is selected, so the highlight object read back from a successful delete holds nothing
   * else.
   */
  private val __highlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Applies only when __typename is DeleteHighlightSuccess, where highlight is non-null.
   */
  private val __onDeleteHighlightSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlight",
      type = Highlight.type.notNull()
    ).selections(
      selections = __highlight
    ).build()
  )

  /**
   * [DeleteHighlightErrorCode!]!: a present list of non-null codes.
   */
  private val __onDeleteHighlightError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = DeleteHighlightErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename picks between the success and error fragments by matching possibleTypes.
   */
  private val __deleteHighlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteHighlightSuccess",
      possibleTypes = listOf("DeleteHighlightSuccess")
    ).selections(
      selections = __onDeleteHighlightSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteHighlightError",
      possibleTypes = listOf("DeleteHighlightError")
    ).selections(
      selections = __onDeleteHighlightError
    ).build()
  )

  /**
   * Unlike the create mutations, the argument is highlightId rather than input. It is bound to a
   * variable of that same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteHighlight",
      type = DeleteHighlightResult.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "highlightId",
          value = CompiledVariable("highlightId")
        ).build()
      )
    ).selections(
      selections = __deleteHighlight
    ).build()
  )
}
