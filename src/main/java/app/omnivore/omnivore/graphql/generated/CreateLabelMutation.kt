/*
 * Describes the CreateLabel GraphQL mutation for the Apollo client: it carries the `input`
 * variable, supplies the operation text, name and id, and models the typed response. On send,
 * `serializeVariables` writes `input` as JSON through the variables adapter. The server's reply is
 * read through the response adapter into `Data`, whose `createLabel` holds either a success label
 * or error codes.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.CreateLabelMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.CreateLabelMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.CreateLabelMutationSelections
import app.omnivore.omnivore.graphql.generated.type.CreateLabelErrorCode
import app.omnivore.omnivore.graphql.generated.type.CreateLabelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class CreateLabelMutation(
  public val input: CreateLabelInput,
) : Mutation<CreateLabelMutation.Data> {
  public data class Data(
    public val createLabel: CreateLabel,
  ) : Mutation.Data

  /**
   * The two nullable fields follow the inline fragments on CreateLabelSuccess and CreateLabelError
   * in OPERATION_DOCUMENT, so callers must null-check both rather than assume success.
   */
  public data class CreateLabel(
    public val __typename: String,
    public val onCreateLabelSuccess: OnCreateLabelSuccess?,
    public val onCreateLabelError: OnCreateLabelError?,
  )

  public data class OnCreateLabelSuccess(
    public val label: Label,
  )

  public data class Label(
    public val id: String,
    public val name: String,
    public val color: String,
    public val description: String?,
    public val createdAt: Any?,
  )

  public data class OnCreateLabelError(
    public val errorCodes: List<CreateLabelErrorCode>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d3fcefb452ef5aac098896f48b9118fd3018d88a84a26416307f04004177f9d5"

    /**
     * The field names and nesting here must match these data classes, because the response adapter
     * builds them from exactly this selection shape.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateLabel(\$input: CreateLabelInput!) { createLabel(input: \$input) { __typename ... on CreateLabelSuccess { label { id name color description createdAt } } ... on CreateLabelError { errorCodes } } }"

    public const val OPERATION_NAME: String = "CreateLabel"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Custom scalar adapters are passed through so any custom scalars inside CreateLabelInput are
   * encoded consistently.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      CreateLabelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = CreateLabelMutation_ResponseAdapter.Data.obj()

  /**
   * Anchors the response under a "data" field of the Mutation root type, using the selection tree
   * from CreateLabelMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  )
  .selections(selections = CreateLabelMutationSelections.__root)
  .build()
}
