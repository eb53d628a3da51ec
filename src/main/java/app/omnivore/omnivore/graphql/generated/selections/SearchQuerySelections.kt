/*
 * Describes the search query's selection tree in Apollo compiled form: either a paged list of
 * saved items, each with labels and highlights, or a list of error codes. __root calls search with
 * cursor, page-size and query variables plus a fixed includeContent flag. The result union
 * branches by __typename into the success and error fragments, and a success holds edges of cursor
 * and node plus a pageInfo block. Labels and highlights reuse the fragment selections from
 * LabelFieldsSelections and HighlightFieldsSelections rather than listing their fields here. Lists
 * are declared leaves first because the object's properties initialize from top to bottom.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.fragment.selections.HighlightFieldsSelections
import app.omnivore.omnivore.graphql.generated.fragment.selections.LabelFieldsSelections
import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import app.omnivore.omnivore.graphql.generated.type.ContentReader
import app.omnivore.omnivore.graphql.generated.type.Date
import app.omnivore.omnivore.graphql.generated.type.GraphQLBoolean
import app.omnivore.omnivore.graphql.generated.type.GraphQLFloat
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLInt
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Highlight
import app.omnivore.omnivore.graphql.generated.type.Label
import app.omnivore.omnivore.graphql.generated.type.PageInfo
import app.omnivore.omnivore.graphql.generated.type.PageType
import app.omnivore.omnivore.graphql.generated.type.SearchErrorCode
import app.omnivore.omnivore.graphql.generated.type.SearchItem
import app.omnivore.omnivore.graphql.generated.type.SearchItemEdge
import app.omnivore.omnivore.graphql.generated.type.SearchResult

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SearchQuerySelections {
  /**
   * The label and highlight lists each wrap a shared fragment with a Label or Highlight type
   * condition. Each also selects __typename so the fragment can be matched against every list
   * entry.
   */
  private val __labels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Label",
      possibleTypes = listOf(
        "Label"
      )
    ).selections(LabelFieldsSelections.__root).build()
  )

  private val __highlights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Highlight",
      possibleTypes = listOf(
        "Highlight"
      )
    ).selections(HighlightFieldsSelections.__root).build()
  )

  /**
   * Each node mixes always-present fields, such as id, title, savedAt and the two reading-progress
   * values, with optional ones, such as author, readAt and content. labels and highlights are
   * typed [Label!] and [Highlight!]: the list itself may be null, but no entry in it may be, so
   * null is valid and [null] is not.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "folder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentReader",
      type = ContentReader.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isArchived",
      type = GraphQLBoolean.type.notNull()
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
      name = "author",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "ownedByViewer",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "originalArticleUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uploadFileId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "labels",
      type = Label.type.notNull().list()
    ).selections(__labels).build(),
    CompiledField.Builder(
      name = "highlights",
      type = Highlight.type.notNull().list()
    ).selections(__highlights).build(),
    CompiledField.Builder(
      name = "pageId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "shortId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "annotation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ArticleSavingRequestStatus.type
    ).build(),
    CompiledField.Builder(
      name = "siteName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subscription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "readAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "savedAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "wordsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each edge pairs a non-null cursor with a non-null item, following the connection layout of
   * edges, node and pageInfo.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = SearchItem.type.notNull()
    ).selections(__node).build()
  )

  /**
   * hasNextPage and hasPreviousPage are always present, while startCursor, endCursor and
   * totalCount may be null. Under the connection layout used here, an endCursor returned with
   * hasNextPage true is the value a caller would pass back as the after variable to fetch the next
   * page.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * edges is [SearchItemEdge!]!, so a search with no matches arrives as an empty list rather than
   * null. pageInfo is required alongside it.
   */
  private val __onSearchSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = SearchItemEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * Chosen when __typename is SearchError. It carries only the error codes, in a non-null list of
   * non-null entries.
   */
  private val __onSearchError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = SearchErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename sits first in the union list and decides which of the two fragments applies to the
   * answer.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchSuccess",
      possibleTypes = listOf(
        "SearchSuccess"
      )
    ).selections(__onSearchSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchError",
      possibleTypes = listOf(
        "SearchError"
      )
    ).selections(__onSearchError).build()
  )

  /**
   * after, first and query are bound to operation variables of the same names, while
   * includeContent is a literal true, so every search made through these selections asks for
   * content. For example, variables first = 20 and after = null would ask for the first twenty
   * items matching query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = SearchResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "includeContent",
        value = true
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build()
    )).selections(__search).build()
  )
}
