/*
 * Describes one GraphQL query that fetches library items changed since a given date, optionally
 * filtered by folder and paged by cursor, for the Apollo runtime. The four constructor properties
 * become the query variables, which the variables adapter writes out. The response adapter parses
 * the JSON reply into Data. The nested classes mirror the selection set: updatesSince is either a
 * success branch with edges and pageInfo or an error branch with errorCodes, chosen by the
 * returned __typename.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.UpdatesSinceQuery_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.UpdatesSinceQuery_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFields
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.selections.UpdatesSinceQuerySelections
import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import app.omnivore.omnivore.graphql.generated.type.PageType
import app.omnivore.omnivore.graphql.generated.type.UpdateReason
import app.omnivore.omnivore.graphql.generated.type.UpdatesSinceErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves folder, after and first out of the variables, so the server applies its
 * own defaults. The since property has no default because it maps to the non-null Date! variable.
 */
data class UpdatesSinceQuery(
  val folder: Optional<String> = Optional.Absent,
  val after: Optional<String> = Optional.Absent,
  val first: Optional<Int> = Optional.Absent,
  val since: Any,
) : Query<UpdatesSinceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passing this hands every property to the generated adapter, which handles the Absent and
    // present cases when writing the JSON.
    UpdatesSinceQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object and builds Data from it.
   */
  override fun adapter(): Adapter<Data> = UpdatesSinceQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with the generated
   * selections describing the same tree as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = app.omnivore.omnivore.graphql.generated.type.Query.type
    ).selections(UpdatesSinceQuerySelections.__root).build()

  data class Data(
    val updatesSince: UpdatesSince,
  ) : Query.Data

  /**
   * The inline fragments leave exactly the branch matching __typename non-null, so callers test
   * both nullable fields.
   */
  data class UpdatesSince(
    val __typename: String,
    val onUpdatesSinceSuccess: OnUpdatesSinceSuccess?,
    val onUpdatesSinceError: OnUpdatesSinceError?,
  )

  data class OnUpdatesSinceSuccess(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  /**
   * An edge always carries itemID and updateReason, but node can be null, so the item id should be
   * read from itemID.
   */
  data class Edge(
    val cursor: String,
    val itemID: String,
    val updateReason: UpdateReason,
    val node: Node?,
  )

  /**
   * The date-like fields are typed Any, so callers cast them to whatever the scalar adapters
   * produce.
   */
  data class Node(
    val id: String,
    val title: String,
    val folder: String,
    val slug: String,
    val url: String,
    val pageType: PageType,
    val contentReader: ContentReader,
    val createdAt: Any,
    val isArchived: Boolean,
    val readingProgressPercent: Double,
    val readingProgressAnchorIndex: Int,
    val author: String?,
    val image: String?,
    val description: String?,
    val publishedAt: Any?,
    val ownedByViewer: Boolean?,
    val originalArticleUrl: String?,
    val uploadFileId: String?,
    val labels: List<Label>?,
    val highlights: List<Highlight>?,
    val pageId: String?,
    val shortId: String?,
    val quote: String?,
    val annotation: String?,
    val state: ArticleSavingRequestStatus?,
    val siteName: String?,
    val subscription: String?,
    val readAt: Any?,
    val savedAt: Any,
    val updatedAt: Any?,
    val language: String?,
    val wordsCount: Int?,
    val content: String?,
  )

  /**
   * __typename is required because the LabelFields fragment is spread here, and labelFields holds
   * that fragment's fields.
   */
  data class Label(
    val __typename: String,
    val labelFields: LabelFields,
  )

  data class Highlight(
    val __typename: String,
    val highlightFields: HighlightFields,
  )

  /**
   * Under cursor paging, endCursor is the value to send back as after while hasNextPage is true.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
    val totalCount: Int?,
  )

  data class OnUpdatesSinceError(
    val errorCodes: List<UpdatesSinceErrorCode>,
  )

  companion object {
    // This identifies this exact document text, so it has to change whenever OPERATION_DOCUMENT
    // changes.
    const val OPERATION_ID: String =
        "284b739cef53223a79cdb719239b39e8204cdbb0d66ceca23ba0d30e0d025732"

    const val OPERATION_NAME: String = "UpdatesSince"

    // ${'$'} emits a literal dollar sign so the variable names are not read as Kotlin templates.
    // Both fragment definitions are appended after the query body.
    val OPERATION_DOCUMENT: String
      get() = "query UpdatesSince(${'$'}folder: String, ${'$'}after: String, ${'$'}first: Int, ${'$'}since: Date!) { updatesSince(after: ${'$'}after, first: ${'$'}first, folder: ${'$'}folder, since: ${'$'}since) { __typename ... on UpdatesSinceSuccess { edges { cursor itemID updateReason node { id title folder slug url pageType contentReader createdAt isArchived readingProgressPercent readingProgressAnchorIndex author image description publishedAt ownedByViewer originalArticleUrl uploadFileId labels { __typename ...LabelFields } highlights { __typename ...HighlightFields } pageId shortId quote annotation state siteName subscription readAt savedAt updatedAt language wordsCount content } } pageInfo { hasNextPage hasPreviousPage startCursor endCursor totalCount } } ... on UpdatesSinceError { errorCodes } } }  fragment LabelFields on Label { id name color description createdAt }  fragment HighlightFields on Highlight { id type shortId quote prefix suffix patch annotation createdByMe createdAt updatedAt sharedAt color highlightPositionPercent highlightPositionAnchorIndex }"
  }
}
