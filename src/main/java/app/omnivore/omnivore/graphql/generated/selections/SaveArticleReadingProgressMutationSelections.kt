/*
 * Describes, as Apollo compiled selections, the fields the saveArticleReadingProgress mutation
 * requests and the two result shapes it can return. The updated-article fields sit inside the
 * success fragment and the error codes inside the error fragment. Both fragments hang off the
 * union-level list that __root places under the mutation field. Declaration order runs from the
 * leaves to the root because the object's properties initialize in that order.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.Article
import app.omnivore.omnivore.graphql.generated.type.GraphQLFloat
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLInt
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressErrorCode
import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressResult

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SaveArticleReadingProgressMutationSelections {
  /**
   * All three fields are notNull, so a success answer must carry the article id together with both
   * reading-progress values.
   */
  private val __updatedArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readingProgressPercent",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readingProgressAnchorIndex",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onSaveArticleReadingProgressSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatedArticle",
      type = Article.type.notNull()
    ).selections(__updatedArticle).build()
  )

  private val __onSaveArticleReadingProgressError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = SaveArticleReadingProgressErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The __typename value picks the fragment that applies. SaveArticleReadingProgressError selects
   * only errorCodes, a non-null list of non-null codes.
   */
  private val __saveArticleReadingProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SaveArticleReadingProgressSuccess",
      possibleTypes = listOf(
        "SaveArticleReadingProgressSuccess"
      )
    ).selections(__onSaveArticleReadingProgressSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SaveArticleReadingProgressError",
      possibleTypes = listOf(
        "SaveArticleReadingProgressError"
      )
    ).selections(__onSaveArticleReadingProgressError).build()
  )

  /**
   * The input argument is a CompiledVariable, so its value comes from the operation's variable
   * named input when the selections are resolved, rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveArticleReadingProgress",
      type = SaveArticleReadingProgressResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__saveArticleReadingProgress).build()
  )
}
