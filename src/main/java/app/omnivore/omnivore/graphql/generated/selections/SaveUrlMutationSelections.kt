/*
 * Lists the fields the saveUrl mutation requests: the URL on SaveSuccess or the error codes on
 * SaveError, with __typename choosing between them, all under a root field that takes the input
 * variable. Child lists come first because the object's properties initialize in declaration
 * order.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.SaveErrorCode
import app.omnivore.omnivore.graphql.generated.type.SaveResult

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SaveUrlMutationSelections {
  /**
   * A success carries a single non-null url and nothing else.
   */
  private val __onSaveSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * errorCodes is typed [SaveErrorCode!]! and is built from the inside out: notNull on the
   * element, then list around it, then notNull on the list.
   */
  private val __onSaveError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = SaveErrorCode.type.notNull().list().notNull()
    ).build()
  )

  private val __saveUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SaveSuccess",
      possibleTypes = listOf(
        "SaveSuccess"
      )
    ).selections(__onSaveSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SaveError",
      possibleTypes = listOf(
        "SaveError"
      )
    ).selections(__onSaveError).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveUrl",
      type = SaveResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__saveUrl).build()
  )
}
