/*
 * Defines the GraphQL operation that creates a highlight from a CreateHighlightInput and decodes
 * the server's reply. The client reads id(), document() and name() to send the request and calls
 * serializeVariables to write the input as variables. It then parses the response through
 * adapter() into the nested Data classes. The result is a union: __typename tells whether the
 * success or the error field carries data.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.CreateHighlightMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.CreateHighlightMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFields
import app.omnivore.omnivore.graphql.generated.selections.CreateHighlightMutationSelections
import app.omnivore.omnivore.graphql.generated.type.CreateHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.CreateHighlightInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateHighlightMutation(
  val input: CreateHighlightInput
) : Mutation<CreateHighlightMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated variables adapter writes this instance's input property as the operation's
    // variables.
    CreateHighlightMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateHighlightMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape, rooted at a field named "data" of the schema's Mutation type,
   * using the generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  )
    .selections(CreateHighlightMutationSelections.__root)
    .build()

  data class Data(
    val createHighlight: CreateHighlight
  ) : Mutation.Data

  /**
   * Only the inline fragment matching __typename applies, so the other nullable field is expected
   * to be null.
   */
  data class CreateHighlight(
    val __typename: String,
    val onCreateHighlightSuccess: OnCreateHighlightSuccess?,
    val onCreateHighlightError: OnCreateHighlightError?
  )

  data class OnCreateHighlightSuccess(
    val highlight: Highlight
  )

  /**
   * highlightFields carries the fields that the HighlightFields fragment in the document selects.
   */
  data class Highlight(
    val __typename: String,
    val highlightFields: HighlightFields
  )

  data class OnCreateHighlightError(
    val errorCodes: List<CreateHighlightErrorCode>
  )

  companion object {
    const val OPERATION_ID: String =
        "1151c2486a2f39a5dc03163e982ddacb0cb94357da807832ac91df5672301244"

    /**
     * ${'$'} emits a literal dollar sign, so the text contains $input and not a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateHighlight(${'$'}input: CreateHighlightInput!) { createHighlight(input: ${'$'}input) { __typename ... on CreateHighlightSuccess { highlight { __typename ...HighlightFields } } ... on CreateHighlightError { errorCodes } } }  fragment HighlightFields on Highlight { id type shortId quote prefix suffix patch annotation createdByMe createdAt updatedAt sharedAt color highlightPositionPercent highlightPositionAnchorIndex }"

    const val OPERATION_NAME: String = "CreateHighlight"
  }
}
