/*
 * Defines the Search GraphQL query for the Apollo client: the three optional paging and filter
 * variables are written out by the variables adapter, and the JSON reply is read by the response
 * adapter into the nested Data classes below. The query text, operation id and name come from the
 * companion object. The reply's search field has one nullable property for each of the
 * SearchSuccess and SearchError inline fragments in the document.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.SearchQuery_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.SearchQuery_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFields
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.selections.SearchQuerySelections
import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import app.omnivore.omnivore.graphql.generated.type.PageType
import app.omnivore.omnivore.graphql.generated.type.SearchErrorCode

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * An Optional.Absent variable is left out of the request JSON, while Optional.Present(null) sends
 * an explicit null. For example, SearchQuery(first = Optional.Present(10)) sends only first, so
 * after and query stay unset on the server.
 */
public data class SearchQuery(
  public val after: Optional<String?> = Optional.Absent,
  public val first: Optional<Int?> = Optional.Absent,
  public val query: Optional<String?> = Optional.Absent,
) : Query<SearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is left entirely to the generated adapter, which reads this instance's
   * three Optional fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<SearchQuery.Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root Query type with the generated selection tree, so Apollo can match response
   * fields to this operation's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.omnivore.omnivore.graphql.generated.type.Query.type
  ).selections(SearchQuerySelections.__root).build()

  public data class Data(
    public val search: Search,
  ) : Query.Data

  /**
   * __typename names the concrete result type, which tells whether the success or the error
   * fragment applied.
   */
  public data class Search(
    public val __typename: String,
    public val onSearchSuccess: OnSearchSuccess?,
    public val onSearchError: OnSearchError?,
  )

  /**
   * To fetch the next page, pass pageInfo.endCursor as the after variable while hasNextPage is
   * true.
   */
  public data class OnSearchSuccess(
    public val edges: List<Edge>,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node,
  )

  /**
   * Fields typed Any or Any? are custom scalars (timestamps) with no mapped Kotlin type, so they
   * keep the raw parsed value. content is requested because the document passes includeContent:
   * true.
   */
  public data class Node(
    public val id: String,
    public val title: String,
    public val slug: String,
    public val url: String,
    public val folder: String,
    public val pageType: PageType,
    public val contentReader: ContentReader,
    public val createdAt: Any,
    public val isArchived: Boolean,
    public val readingProgressPercent: Double,
    public val readingProgressAnchorIndex: Int,
    public val author: String?,
    public val image: String?,
    public val description: String?,
    public val publishedAt: Any?,
    public val ownedByViewer: Boolean?,
    public val originalArticleUrl: String?,
    public val uploadFileId: String?,
    public val labels: List<Label>?,
    public val highlights: List<Highlight>?,
    public val pageId: String?,
    public val shortId: String?,
    public val quote: String?,
    public val annotation: String?,
    public val state: ArticleSavingRequestStatus?,
    public val siteName: String?,
    public val subscription: String?,
    public val readAt: Any?,
    public val savedAt: Any,
    public val updatedAt: Any?,
    public val wordsCount: Int?,
    public val content: String?,
  )

  /**
   * The label's own fields come from the shared LabelFields fragment instead of being declared
   * here.
   */
  public data class Label(
    public val __typename: String,
    public val labelFields: LabelFields,
  )

  public data class Highlight(
    public val __typename: String,
    public val highlightFields: HighlightFields,
  )

  /**
   * totalCount, startCursor and endCursor are nullable, so callers must handle their absence.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
    public val startCursor: String?,
    public val endCursor: String?,
    public val totalCount: Int?,
  )

  /**
   * Filled only when the server answers with a SearchError instead of results.
   */
  public data class OnSearchError(
    public val errorCodes: List<SearchErrorCode>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e89f6f612184a05b891361d2a562e083a825fda5e135192d7a1f43e48f70256d"

    // ${'$'} yields a literal dollar sign, so the GraphQL variable names survive Kotlin string
    // templating. Both fragment definitions are appended, because the query spreads them.
    public val OPERATION_DOCUMENT: String
      get() =
        "query Search(${'$'}after: String, ${'$'}first: Int, ${'$'}query: String) { search(first: ${'$'}first, after: ${'$'}after, query: ${'$'}query, includeContent: true) { __typename ... on SearchSuccess { edges { cursor node { id title slug url folder pageType contentReader createdAt isArchived readingProgressPercent readingProgressAnchorIndex author image description publishedAt ownedByViewer originalArticleUrl uploadFileId labels { __typename ...LabelFields } highlights { __typename ...HighlightFields } pageId shortId quote annotation state siteName subscription readAt savedAt updatedAt wordsCount content } } pageInfo { hasNextPage hasPreviousPage startCursor endCursor totalCount } } ... on SearchError { errorCodes } } }  fragment LabelFields on Label { id name color description createdAt }  fragment HighlightFields on Highlight { id type shortId quote prefix suffix patch annotation createdByMe createdAt updatedAt sharedAt color highlightPositionPercent highlightPositionAnchorIndex }"

    // Must match the operation name declared in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "Search"
  }
}
