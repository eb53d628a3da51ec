/*
 * Mirrors the createLabel mutation as nested selection lists. One root field is fed by the input
 * variable, and its result resolves by __typename to a success holding the new label or an error
 * holding codes. Unlike the highlight mutation, the label's fields are spelled out in this object
 * rather than taken from a shared fragment list, so editing them affects only this mutation. Inner
 * lists come first because object properties initialize in declaration order.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.CreateLabelErrorCode
import app.omnivore.omnivore.graphql.generated.type.CreateLabelResult
import app.omnivore.omnivore.graphql.generated.type.Date
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Label

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CreateLabelMutationSelections {
  /**
   * id, name and color are non-null. description and createdAt are built from the bare type, so a
   * response with either one null still fits this shape.
   */
  private val __label: List<CompiledSelection> = listOf(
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

  /**
   * Used only when __typename is CreateLabelSuccess; the label there must be non-null.
   */
  private val __onCreateLabelSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = Label.type.notNull()
    ).selections(
      selections = __label
    ).build()
  )

  /**
   * Read as [CreateLabelErrorCode!]!: the list is always present and holds no null codes, though
   * it may be empty.
   */
  private val __onCreateLabelError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = CreateLabelErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The concrete result type named by __typename decides which fragment applies. CreateLabelError
   * leads only to errorCodes, and CreateLabelSuccess leads only to label.
   */
  private val __createLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateLabelSuccess",
      possibleTypes = listOf("CreateLabelSuccess")
    ).selections(
      selections = __onCreateLabelSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateLabelError",
      possibleTypes = listOf("CreateLabelError")
    ).selections(
      selections = __onCreateLabelError
    ).build()
  )

  /**
   * input is bound by name to the operation's input variable. The argument name and the variable
   * name must both match the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLabel",
      type = CreateLabelResult.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __createLabel
    ).build()
  )
}
