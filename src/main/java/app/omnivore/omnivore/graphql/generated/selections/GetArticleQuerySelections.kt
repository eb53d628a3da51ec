/*
 * Describes the article query as nested selection lists. The root article field takes the slug
 * variable, and its result resolves by __typename to ArticleSuccess or ArticleError. A success
 * carries the article's fragment fields plus content, its highlights and its labels. Highlights
 * and labels each reuse a shared fragment list behind their own __typename, and the article fields
 * come from ArticleFieldsSelections. Lists are declared before the lists that embed them because
 * object properties initialize in declaration order.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.fragment.selections.ArticleFieldsSelections
import app.omnivore.omnivore.graphql.generated.fragment.selections.HighlightFieldsSelections
import app.omnivore.omnivore.graphql.generated.fragment.selections.LabelFieldsSelections
import app.omnivore.omnivore.graphql.generated.type.Article
import app.omnivore.omnivore.graphql.generated.type.ArticleErrorCode
import app.omnivore.omnivore.graphql.generated.type.ArticleResult
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Highlight
import app.omnivore.omnivore.graphql.generated.type.Label

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetArticleQuerySelections {
  /**
   * __typename lets each list element be matched to the Highlight fragment. The fields come from
   * HighlightFieldsSelections.__root.
   */
  private val __highlights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Highlight",
      possibleTypes = listOf("Highlight")
    ).selections(
      selections = HighlightFieldsSelections.__root
    ).build()
  )

  /**
   * Same pattern for each label, with fields from LabelFieldsSelections.__root.
   */
  private val __labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Label",
      possibleTypes = listOf("Label")
    ).selections(
      selections = LabelFieldsSelections.__root
    ).build()
  )

  /**
   * content is also in ArticleFieldsSelections. GraphQL merges same-named fields with identical
   * arguments into one response key, so the article holds a single content value. The highlights
   * argument is a literal map with includeFriends set to false, fixed in this list rather than
   * taken from a variable. highlights is [Highlight!]! and so is always a list, while labels is
   * [Label!], so the labels list itself may be null but holds no null entries.
   */
  private val __article1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(
      selections = ArticleFieldsSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "highlights",
      type = Highlight.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
    "includeFriends" to false)
        ).build()
      )
    ).selections(
      selections = __highlights
    ).build(),
    CompiledField.Builder(
      name = "labels",
      type = Label.type.notNull().list()
    ).selections(
      selections = __labels
    ).build()
  )

  /**
   * Applies only when __typename is ArticleSuccess; the article is non-null there.
   */
  private val __onArticleSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type.notNull()
    ).selections(
      selections = __article1
    ).build()
  )

  /**
   * [ArticleErrorCode!]!: a present list of non-null codes, possibly empty.
   */
  private val __onArticleError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = ArticleErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename selects between the two result fragments. For example, an ArticleError response
   * reads errorCodes and none of the article fields.
   */
  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArticleSuccess",
      possibleTypes = listOf("ArticleSuccess")
    ).selections(
      selections = __onArticleSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArticleError",
      possibleTypes = listOf("ArticleError")
    ).selections(
      selections = __onArticleError
    ).build()
  )

  /**
   * slug comes from the operation variable, but username is the literal string "me", so callers
   * cannot pass another value through this tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = ArticleResult.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "slug",
          value = CompiledVariable("slug")
        ).build(),
        CompiledArgument.Builder(
          name = "username",
          value = "me"
        ).build()
      )
    ).selections(
      selections = __article
    ).build()
  )
}
