/*
 * Deletes a highlight by id through an Apollo GraphQL mutation. An instance carries the single
 * highlightId variable, which serializeVariables writes out. adapter() parses the response into
 * Data, and rootField() describes the same selection set rooted at the Mutation type. The response
 * is a union: __typename decides whether it is the success shape, carrying the deleted highlight's
 * id, or the error shape, carrying error codes.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.DeleteHighlightMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.DeleteHighlightMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.DeleteHighlightMutationSelections
import app.omnivore.omnivore.graphql.generated.type.DeleteHighlightErrorCode

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class DeleteHighlightMutation(
  public val highlightId: String,
) : Mutation<DeleteHighlightMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes highlightId as the ID! variable declared in OPERATION_DOCUMENT.
    DeleteHighlightMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      DeleteHighlightMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" so the selections match the top-level response object that adapter()
   * parses.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", app.omnivore.omnivore.graphql.generated.type.Mutation.type).selections(
      DeleteHighlightMutationSelections.__root
  ).build()

  public data class Data(
    public val deleteHighlight: DeleteHighlight,
  ) : Mutation.Data

  /**
   * The query matches two distinct types, so a caller checks each nullable fragment field against
   * null.
   */
  public data class DeleteHighlight(
    public val __typename: String,
    public val onDeleteHighlightSuccess: OnDeleteHighlightSuccess?,
    public val onDeleteHighlightError: OnDeleteHighlightError?,
  )

  public data class Highlight(
    public val id: String,
  )

  public data class OnDeleteHighlightError(
    public val errorCodes: List<DeleteHighlightErrorCode>,
  )

  public data class OnDeleteHighlightSuccess(
    public val highlight: Highlight,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f03f0153bdcd636cd0b2dbeeb72aff014d26807bb292b2a173941a98e8a491f7"

    public const val OPERATION_NAME: String = "DeleteHighlight"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text sent reads
     * $highlightId.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteHighlight(${'$'}highlightId: ID!) { deleteHighlight(highlightId: ${'$'}highlightId) { __typename ... on DeleteHighlightSuccess { highlight { id } } ... on DeleteHighlightError { errorCodes } } }"
  }
}
