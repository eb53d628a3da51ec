/*
 * Defines an Apollo GraphQL query that fetches one of the current user's articles by slug, along
 * with its content, highlights and labels. The slug is the only variable, and serializeVariables
 * passes it to the generated variables adapter. adapter() parses the response into the nested data
 * classes below. The article field is a union, so __typename decides whether the success branch or
 * the error branch is filled in.
 */
package app.omnivore.omnivore.graphql.generated

import app.omnivore.omnivore.graphql.generated.adapter.GetArticleQuery_ResponseAdapter
import app.omnivore.omnivore.graphql.generated.adapter.GetArticleQuery_VariablesAdapter
import app.omnivore.omnivore.graphql.generated.fragment.ArticleFields
import app.omnivore.omnivore.graphql.generated.fragment.HighlightFields
import app.omnivore.omnivore.graphql.generated.fragment.LabelFields
import app.omnivore.omnivore.graphql.generated.selections.GetArticleQuerySelections
import app.omnivore.omnivore.graphql.generated.type.ArticleErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetArticleQuery(
  val slug: String,
) : Query<GetArticleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object goes to the adapter, which writes the slug as the $slug variable.
    GetArticleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetArticleQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree from the Query root type and the generated selections, which Apollo uses
   * to map response fields, for example into its normalized cache.
   */
  override fun rootField(): CompiledField =   CompiledField.Builder(
      name = "data",
      type = app.omnivore.omnivore.graphql.generated.type.Query.type
    )
    .selections(GetArticleQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "2e8b3b3e62b00ab494e904c2800f57fc57b97b4c8d03ffb5c2de2705152c3206"

    const val OPERATION_NAME: String = "GetArticle"

    // The document fixes username to "me" and asks for highlights with includeFriends false. Only
    // the caller's own highlights come back. Fragment definitions follow the operation in the same
    // string.
    val OPERATION_DOCUMENT: String
      get() = "query GetArticle(\$slug: String!) { article(username: \"me\", slug: \$slug) { __typename ... on ArticleSuccess { article { __typename ...ArticleFields content highlights(input: { includeFriends: false } ) { __typename ...HighlightFields } labels { __typename ...LabelFields } } } ... on ArticleError { errorCodes } } }  fragment ArticleFields on Article { id title folder url author image savedAt createdAt publishedAt contentReader originalArticleUrl readingProgressPercent readingProgressAnchorIndex slug isArchived description linkId siteName state readAt updatedAt content wordsCount }  fragment HighlightFields on Highlight { id type shortId quote prefix suffix patch annotation createdByMe createdAt updatedAt sharedAt color highlightPositionPercent highlightPositionAnchorIndex }  fragment LabelFields on Label { id name color description createdAt }"
  }

  data class Data(
    val article: Article,
  ) : Query.Data

  /**
   * Apollo fills onArticleSuccess for an ArticleSuccess result and onArticleError for an
   * ArticleError result, and leaves the other null.
   */
  data class Article(
    val __typename: String,
    val onArticleSuccess: OnArticleSuccess?,
    val onArticleError: OnArticleError?,
  )

  data class OnArticleSuccess(
    val article: Article1,
  )

  /**
   * content is selected here and also inside ArticleFields. labels may be null, while highlights
   * is always a list.
   */
  data class Article1(
    val __typename: String,
    val content: String,
    val highlights: List<Highlight>,
    val labels: List<Label>?,
    val articleFields: ArticleFields,
  )

  data class Highlight(
    val __typename: String,
    val highlightFields: HighlightFields,
  )

  data class Label(
    val __typename: String,
    val labelFields: LabelFields,
  )

  /**
   * Set only when the server returns an ArticleError. The list holds the reported codes.
   */
  data class OnArticleError(
    val errorCodes: List<ArticleErrorCode>,
  )
}
