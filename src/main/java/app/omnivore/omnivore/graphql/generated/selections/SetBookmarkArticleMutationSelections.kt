/*
 * Describes the response shape of the setBookmarkArticle mutation as a tree of Apollo
 * CompiledSelection lists: a root field that takes the input variable and whose result is split by
 * __typename into a success branch and an error branch. Each private list is a subtree that the
 * list above it in the tree plugs in through selections(), ending at the public __root. Object
 * properties initialise top to bottom, so every subtree must be declared above the list that uses
 * it, or it would still be null when that parent is built.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.Article
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleErrorCode
import app.omnivore.omnivore.graphql.generated.type.SetBookmarkArticleResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SetBookmarkArticleMutationSelections {
  /**
   * On success only the bookmarked article's non-null id is requested, nothing else about the
   * article.
   */
  private val __bookmarkedArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onSetBookmarkArticleSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookmarkedArticle", type = Article.type.notNull()
    ).selections(__bookmarkedArticle).build()
  )

  /**
   * errorCodes is a non-null list of non-null codes, so an error result may carry an empty list
   * but never a null entry.
   */
  private val __onSetBookmarkArticleError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type =
          SetBookmarkArticleErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename decides which fragment applies: for example, SetBookmarkArticleError reads only
   * errorCodes and the bookmarkedArticle subtree is skipped.
   */
  private val __setBookmarkArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SetBookmarkArticleSuccess",
      possibleTypes = listOf("SetBookmarkArticleSuccess")
    ).selections(__onSetBookmarkArticleSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SetBookmarkArticleError",
      possibleTypes = listOf("SetBookmarkArticleError")
    ).selections(__onSetBookmarkArticleError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setBookmarkArticle", type = SetBookmarkArticleResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input",
          value = CompiledVariable(name = "input")).build(),
    )).selections(__setBookmarkArticle).build()
  )
}
