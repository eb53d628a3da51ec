/*
 * Wraps the MergeHighlight GraphQL mutation for the Apollo client. A caller builds it from a
 * MergeHighlightInput, and the client sends OPERATION_DOCUMENT with the input written by the
 * variables adapter. The response adapter parses the reply into Data, whose mergeHighlight field
 * carries either a highlight with a list of ids or a list of error codes.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.MergeHighlightMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.MergeHighlightMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.MergeHighlightMutationSelections
import app.omnivore.omnivore.graphql.generated.type.MergeHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.MergeHighlightInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MergeHighlightMutation(
  val input: MergeHighlightInput,
) : Mutation<MergeHighlightMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's input as the $input
   * variable declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MergeHighlightMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MergeHighlightMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the response field tree rooted at the schema's Mutation type from the generated
   * selections, which have to match the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  ).selections(MergeHighlightMutationSelections.__root).build()

  data class Data(
    val mergeHighlight: MergeHighlight,
  ) : Mutation.Data

  /**
   * The document asks for highlight fields only on MergeHighlightSuccess and errorCodes only on
   * MergeHighlightError, so each branch is null unless __typename names its type.
   */
  data class MergeHighlight(
    val __typename: String,
    val onMergeHighlightSuccess: OnMergeHighlightSuccess?,
    val onMergeHighlightError: OnMergeHighlightError?,
  )

  data class OnMergeHighlightSuccess(
    val highlight: Highlight,
    val overlapHighlightIdList: List<String>,
  )

  data class Highlight(
    val id: String,
    val shortId: String,
    val quote: String?,
    val prefix: String?,
    val suffix: String?,
    val patch: String?,
    val createdAt: Any,
    val updatedAt: Any?,
    val annotation: String?,
    val sharedAt: Any?,
    val createdByMe: Boolean,
  )

  data class OnMergeHighlightError(
    val errorCodes: List<MergeHighlightErrorCode>,
  )

  companion object {
    const val OPERATION_ID: String =
        "1af33ebdd93df66a8f0a415c665cac60d8672d62c8305a87975e05ea947e0c11"

    const val OPERATION_NAME: String = "MergeHighlight"

    /**
     * ${'$'} emits a literal dollar sign, so the text holds the GraphQL variable $input rather
     * than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MergeHighlight(${'$'}input: MergeHighlightInput!) { mergeHighlight(input: ${'$'}input) { __typename ... on MergeHighlightSuccess { highlight { id shortId quote prefix suffix patch createdAt updatedAt annotation sharedAt createdByMe } overlapHighlightIdList } ... on MergeHighlightError { errorCodes } } }"
  }
}
