/*
 * Describes one GraphQL mutation that sets labels from a SetLabelsInput and decodes the reply.
 * Apollo calls id, document and name to identify the operation, serializeVariables to write the
 * input through the variables adapter, and adapter to parse the response into Data. SetLabels
 * keeps __typename beside two nullable inline-fragment branches, one for success and one for
 * error.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.SetLabelsMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.SetLabelsMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.selections.SetLabelsMutationSelections
import app.omnivore.omnivore.graphql.generated.type.SetLabelsErrorCode
import app.omnivore.omnivore.graphql.generated.type.SetLabelsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetLabelsMutation(
  val input: SetLabelsInput
) : Mutation<SetLabelsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetLabelsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetLabelsMutation_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the operation's field tree: a root field named data of the Mutation type, with
   * the generated selections attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  ).selections(SetLabelsMutationSelections.__root).build()

  data class Data(
    val setLabels: SetLabels
  ) : Mutation.Data

  data class SetLabels(
    val __typename: String,
    val onSetLabelsSuccess: OnSetLabelsSuccess?,
    val onSetLabelsError: OnSetLabelsError?
  )

  data class OnSetLabelsSuccess(
    val labels: List<Label>
  )

  /**
   * Holds its own __typename and nests the shared LabelFields fragment data instead of repeating
   * its fields.
   */
  data class Label(
    val __typename: String,
    val labelFields: LabelFields
  )

  data class OnSetLabelsError(
    val errorCodes: List<SetLabelsErrorCode>
  )

  companion object {
    /**
     * Hash naming this operation document, which Apollo can send in place of the full text for
     * persisted queries.
     */
    const val OPERATION_ID: String =
        "eabfe67599f0463ecbcd6b5bf7520928c5382be78b4110f740802889ac20b03a"

    const val OPERATION_NAME: String = "SetLabels"

    /**
     * The LabelFields fragment is appended so the spread inside labels resolves, and the backslash
     * escapes stop Kotlin from templating $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetLabels(\$input: SetLabelsInput!) { setLabels(input: \$input) { __typename ... on SetLabelsSuccess { labels { __typename ...LabelFields } } ... on SetLabelsError { errorCodes } } }  fragment LabelFields on Label { id name color description createdAt }"
  }
}
