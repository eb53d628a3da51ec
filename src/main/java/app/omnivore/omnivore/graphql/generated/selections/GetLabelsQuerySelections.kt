/*
 * Describes the labels query, which takes no arguments. Its root field returns a result resolved
 * by __typename to LabelsSuccess, holding a non-null list of labels built from the shared label
 * fragment, or LabelsError, holding codes. Inner lists precede the lists that embed them, because
 * object properties initialize in declaration order.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.fragment.selections.LabelFieldsSelections
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Label
import app.omnivore.omnivore.graphql.generated.type.LabelsErrorCode
import app.omnivore.omnivore.graphql.generated.type.LabelsResult

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetLabelsQuerySelections {
  /**
   * __typename on each element lets it match the Label fragment, whose fields come from
   * LabelFieldsSelections.__root.
   */
  private val __labels1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Label",
      possibleTypes = listOf("Label")
    ).selections(
      selections = LabelFieldsSelections.__root
    ).build()
  )

  /**
   * [Label!]!: on success the list is always present and no entry is null, though it may be empty.
   */
  private val __onLabelsSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "labels",
      type = Label.type.notNull().list().notNull()
    ).selections(
      selections = __labels1
    ).build()
  )

  /**
   * Read only for LabelsError results; the codes list and each code are non-null.
   */
  private val __onLabelsError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = LabelsErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The concrete type named by __typename decides which of the two fragments is read.
   */
  private val __labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LabelsSuccess",
      possibleTypes = listOf("LabelsSuccess")
    ).selections(
      selections = __onLabelsSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LabelsError",
      possibleTypes = listOf("LabelsError")
    ).selections(
      selections = __onLabelsError
    ).build()
  )

  /**
   * The field takes no arguments, so this tree describes the same request each time it is used.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "labels",
      type = LabelsResult.type.notNull()
    ).selections(
      selections = __labels
    ).build()
  )
}
