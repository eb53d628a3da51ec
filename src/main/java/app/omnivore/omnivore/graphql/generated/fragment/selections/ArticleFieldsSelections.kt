/*
 * Lists, as fixed data, the fields the article fragment selects and the schema type each must
 * match, for Apollo's runtime to walk when it handles a response field by field. All 23 entries
 * are leaf fields with no sub-selections. Nothing here sends a request. GetArticleQuerySelections
 * nests this list inside its Article inline fragment, so a field added or removed here changes
 * what that query's selection tree covers.
 */
package app.omnivore.omnivore.graphql.generated.fragment.selections

import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import app.omnivore.omnivore.graphql.generated.type.Date
import app.omnivore.omnivore.graphql.generated.type.GraphQLBoolean
import app.omnivore.omnivore.graphql.generated.type.GraphQLFloat
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLInt
import app.omnivore.omnivore.graphql.generated.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * A Kotlin object is initialized once, on first access. The same list instance is then shared by
 * every selection tree that embeds it.
 */
public object ArticleFieldsSelections {
  /**
   * notNull() marks a field that must be present: savedAt must arrive as a Date, while
   * publishedAt, built from Date.type alone, may come back null. The list has no __typename entry;
   * the parent list in GetArticleQuerySelections selects it beside the Article fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "folder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "savedAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "contentReader",
      type = ContentReader.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalArticleUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "readingProgressPercent",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readingProgressAnchorIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isArchived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "siteName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ArticleSavingRequestStatus.type
    ).build(),
    CompiledField.Builder(
      name = "readAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "wordsCount",
      type = GraphQLInt.type
    ).build()
  )
}
