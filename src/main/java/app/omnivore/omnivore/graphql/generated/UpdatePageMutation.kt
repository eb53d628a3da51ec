/*
 * Defines the UpdatePage GraphQL mutation for the Apollo client. An instance holds an
 * UpdatePageInput, which serializeVariables writes out through the generated variables adapter.
 * The response is read by the response adapter into the nested Data classes. The query text, hash
 * id and name come from companion constants, so they are the same for every instance.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.UpdatePageMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.UpdatePageMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.UpdatePageMutationSelections
import app.omnivore.omnivore.graphql.generated.type.UpdatePageErrorCode
import app.omnivore.omnivore.graphql.generated.type.UpdatePageInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePageMutation(
  val input: UpdatePageInput,
) : Mutation<UpdatePageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePageMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type. Its selection tree comes
   * from the generated UpdatePageMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  )
  .selections(selections = UpdatePageMutationSelections.__root)
  .build()

  data class Data(
    val updatePage: UpdatePage,
  ) : Mutation.Data

  /**
   * The two nullable fields match the document's two inline fragments, ... on UpdatePageSuccess
   * and ... on UpdatePageError. Callers should use __typename or a null check to tell which
   * outcome came back.
   */
  data class UpdatePage(
    val __typename: String,
    val onUpdatePageSuccess: OnUpdatePageSuccess?,
    val onUpdatePageError: OnUpdatePageError?,
  )

  data class OnUpdatePageSuccess(
    val updatedPage: UpdatedPage,
  )

  /**
   * Only title is non-null here, so a success result always carries a title, while author and
   * description may be missing.
   */
  data class UpdatedPage(
    val title: String,
    val author: String?,
    val description: String?,
  )

  data class OnUpdatePageError(
    val errorCodes: List<UpdatePageErrorCode>,
  )

  companion object {
    const val OPERATION_ID: String = "487fe9271e2dd1a8dfc18e7340aae01f3f1149f77e0233827493e2e9229d503b"

    /**
     * ${'$'} puts a literal dollar sign into the string. A bare $input would be read as a Kotlin
     * string template instead of a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePage(${'$'}input: UpdatePageInput!) { updatePage(input: ${'$'}input) { __typename ... on UpdatePageSuccess { updatedPage { title author description } } ... on UpdatePageError { errorCodes } } }"


    const val OPERATION_NAME: String = "UpdatePage"

  }
}
