/*
 * Describes the createHighlight mutation as nested selection lists. The root field takes the
 * operation's input variable and returns a result that is either a success carrying a highlight or
 * an error carrying codes. The inner lists are private and declared before the lists that embed
 * them, because object properties initialize top to bottom and an embedding list reads them at
 * that moment.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.fragment.selections.HighlightFieldsSelections
import app.omnivore.omnivore.graphql.generated.type.CreateHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.CreateHighlightResult
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Highlight

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreateHighlightMutationSelections {
  /**
   * __typename is selected so the highlight can be matched to the Highlight fragment. Its fields
   * come from HighlightFieldsSelections.__root.
   */
  private val __highlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Highlight",
      possibleTypes = listOf("Highlight")
    ).selections(
      selections = HighlightFieldsSelections.__root
    ).build()
  )

  /**
   * Read only when the result's __typename is CreateHighlightSuccess. There highlight is non-null,
   * so a success without a highlight does not fit this shape.
   */
  private val __onCreateHighlightSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlight",
      type = Highlight.type.notNull()
    ).selections(
      selections = __highlight
    ).build()
  )

  /**
   * Read the type inside out as [CreateHighlightErrorCode!]!. Neither the list nor any code in it
   * may be null, though the list may be empty.
   */
  private val __onCreateHighlightError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = CreateHighlightErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename is selected beside the two inline fragments so the concrete result type can be
   * matched against each fragment's possibleTypes. A response typed CreateHighlightError matches
   * only the second fragment, so only errorCodes applies.
   */
  private val __createHighlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateHighlightSuccess",
      possibleTypes = listOf("CreateHighlightSuccess")
    ).selections(
      selections = __onCreateHighlightSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateHighlightError",
      possibleTypes = listOf("CreateHighlightError")
    ).selections(
      selections = __onCreateHighlightError
    ).build()
  )

  /**
   * Binds the argument named input to the operation variable of the same name. CompiledVariable
   * refers to that variable only by its name string, so renaming either side breaks the link.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createHighlight",
      type = CreateHighlightResult.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __createHighlight
    ).build()
  )
}
