/*
 * Describes the GraphQL mutation that updates one highlight from an UpdateHighlightInput. The
 * input goes out as the $input variable through the variables adapter, and the reply is read
 * through the response adapter into Data. The reply is a union: __typename decides which fragment
 * field is filled, with success giving the highlight id and error giving error codes.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.UpdateHighlightMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.UpdateHighlightMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.UpdateHighlightMutationSelections
import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class UpdateHighlightMutation(
  val input: UpdateHighlightInput,
) : Mutation<UpdateHighlightMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes this object's fields as the JSON variables map, so the only key the document expects
    // is input.
    UpdateHighlightMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateHighlightMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the field tree under the root "data" of type Mutation, matching the selections
   * written in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  ).selections(UpdateHighlightMutationSelections.__root).build()

  data class Data(
    val updateHighlight: UpdateHighlight,
  ) : Mutation.Data

  /**
   * At most one of the two fragment fields is set, according to __typename; both stay null if the
   * server returns another type.
   */
  data class UpdateHighlight(
    val __typename: String,
    val onUpdateHighlightSuccess: OnUpdateHighlightSuccess?,
    val onUpdateHighlightError: OnUpdateHighlightError?,
  )

  data class OnUpdateHighlightSuccess(
    val highlight: Highlight,
  )

  data class Highlight(
    val id: String,
  )

  data class OnUpdateHighlightError(
    val errorCodes: List<UpdateHighlightErrorCode>,
  )

  companion object {
    const val OPERATION_ID: String =
        "9da5949286bd24fe48da2fb4f0e82b9a913381c008016658b52a86c57a7f13f8"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateHighlight(${'$'}input: UpdateHighlightInput!) { updateHighlight(input: ${'$'}input) { __typename ... on UpdateHighlightSuccess { highlight { id } } ... on UpdateHighlightError { errorCodes } } }"

    const val OPERATION_NAME: String = "UpdateHighlight"
  }
}
