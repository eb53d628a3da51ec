/*
 * Defines the GraphQL mutation that sets a link's archive state through setLinkArchived, taking an
 * ArchiveLinkInput. Apollo writes the input with serializeVariables, sends the document or its id,
 * and reads the reply through adapter() into Data. The reply is a union, so callers check which of
 * the two nullable branches is set.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.SetLinkArchivedMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.SetLinkArchivedMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.SetLinkArchivedMutationSelections
import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkErrorCode
import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetLinkArchivedMutation(
  val input: ArchiveLinkInput,
) : Mutation<SetLinkArchivedMutation.Data> {
  /**
   * A fixed hash of the operation, which Apollo can send in place of the full document for
   * persisted queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetLinkArchivedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetLinkArchivedMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from the Mutation root type, which Apollo's normalized cache uses
   * to store the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
  ).selections(SetLinkArchivedMutationSelections.__root).build()

  data class Data(
    val setLinkArchived: SetLinkArchived,
  ) : Mutation.Data

  /**
   * __typename names the concrete type that came back, and the branch for the other fragment is
   * expected to be null.
   */
  data class SetLinkArchived(
    val __typename: String,
    val onArchiveLinkSuccess: OnArchiveLinkSuccess?,
    val onArchiveLinkError: OnArchiveLinkError?,
  )

  data class OnArchiveLinkSuccess(
    val linkId: String,
    val message: String,
  )

  data class OnArchiveLinkError(
    val message: String,
    val errorCodes: List<ArchiveLinkErrorCode>,
  )

  companion object {
    const val OPERATION_ID: String =
        "78283701f7f4d06c65d14e42909514cf708e696909bb54e3d9ff01297e35148d"

    const val OPERATION_NAME: String = "SetLinkArchived"

    /**
     * The ${'$'} escapes produce a literal dollar sign, so the text contains the $input variable
     * reference.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SetLinkArchived(${'$'}input: ArchiveLinkInput!) { setLinkArchived(input: ${'$'}input) { __typename ... on ArchiveLinkSuccess { linkId message } ... on ArchiveLinkError { message errorCodes } } }"
  }
}
