/*
 * Defines a GraphQL mutation that sends one SaveArticleReadingProgressInput and reads back the
 * article's saved reading progress or a list of error codes. Apollo takes the id, query text and
 * name from the companion constants, writes `input` through the variables adapter, and parses the
 * reply through the response adapter into the nested data classes. The reply field can be one of
 * two types, so the success and error fragments are held as nullable fields, picked by __typename.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.SaveArticleReadingProgressMutation_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.SaveArticleReadingProgressMutation_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.selections.SaveArticleReadingProgressMutationSelections
import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressErrorCode
import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED FILE. DO NOT MODIFY.

@Suppress("DEPRECATION", "DEPRECATED_SYNTAX_WARNING", "DEPRECATION_ERROR",
    "DEPRECATED_TYPEALIAS_WITH_DEFAULT_ARGUMENT_WARNING", "UNCHECKED_CAST",
    "OVERRIDE_DEPRECATION", "ClassName", "REDUNDANT_VISIBILITY_MODIFIER_WARNING",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "EXTENSION_SHADOWED_BY_MEMBER",
    "INVISIBLE_MEMBER"
)
data class SaveArticleReadingProgressMutation(
  val input: SaveArticleReadingProgressInput,
) : Mutation<SaveArticleReadingProgressMutation.Data> {
  /**
   * Apollo can send this id in place of the full query text when persisted queries are in use, so
   * it has to match OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single `input` variable, which fills the `$input` argument declared in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaveArticleReadingProgressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SaveArticleReadingProgressMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the Mutation type, which Apollo uses to walk and store
   * the response fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = app.omnivore.omnivore.graphql.generated.type.Mutation.type
      ).selections(SaveArticleReadingProgressMutationSelections.__root).build()

  data class Data(
    val saveArticleReadingProgress: SaveArticleReadingProgress,
  ) : Mutation.Data

  /**
   * Only the fragment matching __typename is filled, so callers should null-check
   * onSaveArticleReadingProgressSuccess before reading updatedArticle.
   */
  data class SaveArticleReadingProgress(
    val __typename: String,
    val onSaveArticleReadingProgressSuccess: OnSaveArticleReadingProgressSuccess?,
    val onSaveArticleReadingProgressError: OnSaveArticleReadingProgressError?,
  )

  data class OnSaveArticleReadingProgressSuccess(
    val updatedArticle: UpdatedArticle,
  )

  /**
   * These fields mirror the updatedArticle selection in OPERATION_DOCUMENT, so changing one means
   * changing the other.
   */
  data class UpdatedArticle(
    val id: String,
    val readingProgressPercent: Double,
    val readingProgressAnchorIndex: Int,
  )

  data class OnSaveArticleReadingProgressError(
    val errorCodes: List<SaveArticleReadingProgressErrorCode>,
  )

  companion object {
    const val OPERATION_ID: String =
        "6037e8318c2e8a6bfb61e1d3b11555cd2c3afea63d9e5210504e71b75d9cb3db"

    /**
     * The ${'$'} escape emits a literal dollar sign, so Kotlin does not read `$input` as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveArticleReadingProgress(${'$'}input: SaveArticleReadingProgressInput!) { saveArticleReadingProgress(input: ${'$'}input) { __typename ... on SaveArticleReadingProgressSuccess { updatedArticle { id readingProgressPercent readingProgressAnchorIndex } } ... on SaveArticleReadingProgressError { errorCodes } } }"

    const val OPERATION_NAME: String = "SaveArticleReadingProgress"
  }
}
