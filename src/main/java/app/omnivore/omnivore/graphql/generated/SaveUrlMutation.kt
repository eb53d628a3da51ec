/*
 * Defines the SaveUrl GraphQL mutation for Apollo Kotlin: it takes a SaveUrlInput, sends the input
 * through the variables adapter, and reads the server's reply into nested data classes through the
 * response adapter. The reply is a single saveUrl result that is either a success carrying a url
 * or an error carrying error codes. Callers check which of the two fragment fields is set.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.SaveUrlMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.SaveUrlMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.SaveUrlMutationSelections
import app.omnivore.omnivore.graphql.generated.type.SaveErrorCode
import app.omnivore.omnivore.graphql.generated.type.SaveUrlInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class SaveUrlMutation(
  public val input: SaveUrlInput,
) : Mutation<SaveUrlMutation.Data> {
  public companion object {
    /**
     * Returned by id(); Apollo can send this identifier in place of the full document text.
     */
    public const val OPERATION_ID: String =
        "e2dc41eaa38e72a1c59046e90e789762ba6e0fffae57bc005d70acba4e8d8c1e"

    public const val OPERATION_NAME: String = "SaveUrl"

    /**
     * The query asks for __typename plus one inline fragment per outcome, so the response tells
     * which result type the server chose.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation SaveUrl(\$input: SaveUrlInput!) { saveUrl(input: \$input) { __typename ... on SaveSuccess { url } ... on SaveError { errorCodes } } }"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the input field as the JSON variables of the request.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    SaveUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response JSON into Data using the matching response adapter.
   */
  public override fun adapter(): Adapter<Data> = SaveUrlMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
    ).selections(SaveUrlMutationSelections.__root).build()

  public data class Data(
    public val saveUrl: SaveUrl,
  ) : Mutation.Data

  /**
   * Apollo fills the fragment field whose type matches __typename and leaves the other null; for
   * example, a SaveError reply gives onSaveSuccess null and onSaveError with its codes.
   */
  public data class SaveUrl(
    public val __typename: String,
    public val onSaveSuccess: OnSaveSuccess?,
    public val onSaveError: OnSaveError?,
  )

  public data class OnSaveSuccess(
    public val url: String,
  )

  public data class OnSaveError(
    public val errorCodes: List<SaveErrorCode>,
  )
}
