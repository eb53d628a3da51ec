/*
 * Describes the response shape of the setLabels mutation as nested Apollo CompiledSelection lists.
 * The root field takes the input variable, and its result is split by __typename into a success
 * branch that returns labels and an error branch that returns error codes. Each label's own fields
 * come from LabelFieldsSelections.__root, so editing that shared selection also changes what this
 * mutation reads. Subtrees are declared above their parents because object properties initialise
 * in order.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.fragment.selections.LabelFieldsSelections
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Label
import app.omnivore.omnivore.graphql.generated.type.SetLabelsErrorCode
import app.omnivore.omnivore.graphql.generated.type.SetLabelsResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SetLabelsMutationSelections {
  /**
   * Each label repeats __typename so the Label fragment can be matched; with Label as its only
   * possible type, the fragment applies to every label.
   */
  private val __labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Label",
      possibleTypes = listOf("Label")
    ).selections(LabelFieldsSelections.__root).build()
  )

  /**
   * labels and its items are both non-null, so an empty list is still a valid success.
   */
  private val __onSetLabelsSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "labels",
      type =
          Label.type.notNull().list().notNull()
    ).selections(__labels).build()
  )

  private val __onSetLabelsError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type =
          SetLabelsErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename picks the branch: for example, SetLabelsError selects only errorCodes and the
   * labels subtree is not read.
   */
  private val __setLabels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SetLabelsSuccess",
      possibleTypes = listOf("SetLabelsSuccess")
    ).selections(__onSetLabelsSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SetLabelsError",
      possibleTypes = listOf("SetLabelsError")
    ).selections(__onSetLabelsError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setLabels", type = SetLabelsResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input",
          value = CompiledVariable(name = "input")).build(),
    )).selections(__setLabels).build()
  )
}
