/*
 * Defines a GraphQL mutation that sets an article's bookmark state, built for the Apollo Kotlin
 * runtime. The caller wraps a SetBookmarkArticleInput in this class. The runtime writes it out as
 * the $input variable through the variables adapter, sends the query text or its id, and reads the
 * reply into Data through the response adapter. The reply is a union: __typename tells which
 * fragment holds data, either the bookmarked article's id or a list of error codes.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.SetBookmarkArticleMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.SetBookmarkArticleMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.SetBookmarkArticleMutationSelections
import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleErrorCode
import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * mutation SetBookmarkArticle($input: SetBookmarkArticleInput!) {
 *   setBookmarkArticle(input: $input) {
 *     __typename
 *     ... on SetBookmarkArticleSuccess {
 *       bookmarkedArticle {
 *         id
 *       }
 *     }
 *     ... on SetBookmarkArticleError {
 *       errorCodes
 *     }
 *   }
 * }
 */
data class SetBookmarkArticleMutation(
  val input: SetBookmarkArticleInput,
) : Mutation<SetBookmarkArticleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only the single input field is written, under the name declared in the operation text.
    SetBookmarkArticleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Turns the JSON reply into Data, filling whichever fragment matches the returned __typename.
   */
  override fun adapter(): Adapter<Data> = SetBookmarkArticleMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree starts at a field named "data" of the schema's Mutation type, matching the
   * top level of a GraphQL reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  ).selections(SetBookmarkArticleMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "bfbe652b2a1b8cc078aeed9a3cb68aa5f17e9120d32eb6c7d374fa5b7cf55d5f"

    const val OPERATION_NAME: String = "SetBookmarkArticle"

    // ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "mutation SetBookmarkArticle(${'$'}input: SetBookmarkArticleInput!) { setBookmarkArticle(input: ${'$'}input) { __typename ... on SetBookmarkArticleSuccess { bookmarkedArticle { id } } ... on SetBookmarkArticleError { errorCodes } } }"
  }

  data class Data(
    val setBookmarkArticle: SetBookmarkArticle,
  ) : Mutation.Data

  /**
   * Both fragment fields are nullable because only the one matching __typename is filled; a type
   * matching neither leaves both null.
   */
  data class SetBookmarkArticle(
    val __typename: String,
    val onSetBookmarkArticleSuccess: OnSetBookmarkArticleSuccess?,
    val onSetBookmarkArticleError: OnSetBookmarkArticleError?,
  )

  data class OnSetBookmarkArticleSuccess(
    val bookmarkedArticle: BookmarkedArticle,
  )

  data class BookmarkedArticle(
    val id: String,
  )

  /**
   * The list itself is non-null, but any single code in it may be null.
   */
  data class OnSetBookmarkArticleError(
    val errorCodes: List<SetBookmarkArticleErrorCode?>,
  )
}
