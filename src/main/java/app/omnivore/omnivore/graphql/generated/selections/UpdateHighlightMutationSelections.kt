/*
 * Describes the response shape of the updateHighlight mutation as nested Apollo CompiledSelection
 * lists, from the root field, which takes the input variable, down to the fields read on success
 * or error. The result's __typename selects either the UpdateHighlightSuccess fragment, which
 * reads the updated highlight, or the UpdateHighlightError fragment, which reads its error codes.
 * Each subtree must stay declared above the list that plugs it in, since object properties
 * initialise in order and a later one would still be null.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Highlight
import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UpdateHighlightMutationSelections {
  /**
   * Only the highlight's non-null id is requested, so no other highlight fields come back from
   * this mutation.
   */
  private val __highlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onUpdateHighlightSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlight", type = Highlight.type.notNull()
    ).selections(__highlight).build()
  )

  /**
   * The error codes form a non-null list of non-null UpdateHighlightErrorCode values.
   */
  private val __onUpdateHighlightError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type =
          UpdateHighlightErrorCode.type.notNull().list().notNull()
    ).build()
  )

  private val __updateHighlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateHighlightSuccess",
      possibleTypes = listOf("UpdateHighlightSuccess")
    ).selections(__onUpdateHighlightSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateHighlightError",
      possibleTypes = listOf("UpdateHighlightError")
    ).selections(__onUpdateHighlightError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateHighlight", type = UpdateHighlightResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input",
          value = CompiledVariable(name = "input")).build(),
    )).selections(__updateHighlight).build()
  )
}
