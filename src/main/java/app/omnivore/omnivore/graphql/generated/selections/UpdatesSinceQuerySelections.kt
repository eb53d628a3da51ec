/*
 * Describes, as a tree of Apollo compiled selections, which fields the updatesSince query asks
 * for, so that a response can be matched field by field against it. The public __root takes the
 * four query variables and points at __updatesSince. That list branches on the result's __typename
 * into a success part (edges and pageInfo) or an error part (errorCodes). Each edge nests the item
 * fields in __node, and those nest the label and highlight fragments. The private lists are
 * declared leaf-first because the object's properties initialize top to bottom and each parent
 * embeds its already-built children.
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
import app.omnivore.omnivore.graphql.generated.type.SearchItem
import app.omnivore.omnivore.graphql.generated.type.SyncUpdatedItemEdge
import app.omnivore.omnivore.graphql.generated.type.UpdateReason
import app.omnivore.omnivore.graphql.generated.type.UpdatesSinceErrorCode
import app.omnivore.omnivore.graphql.generated.type.UpdatesSinceResult

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, built once when the object is first used and never changed
 * afterward.
 */
object UpdatesSinceQuerySelections {
  /**
   * Each label is read through the shared label fragment; __typename is requested as well so the
   * returned object can be checked against the Label type condition before the fragment's fields
   * apply.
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
   * Same shape as the label list: __typename plus the shared highlight fragment, applied only to
   * objects whose type is Highlight.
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
   * Fields of one synced item. Fields wrapped in notNull(), such as id, title, savedAt and
   * readingProgressPercent, must be present in every returned node, while author, content,
   * updatedAt and the rest may come back null. The labels and highlights lists may themselves be
   * null but hold no null entries, and each entry expands through the fragment lists above.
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
      name = "folder",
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
    ).selections(
      selections = __labels
    ).build(),
    CompiledField.Builder(
      name = "highlights",
      type = Highlight.type.notNull().list()
    ).selections(
      selections = __highlights
    ).build(),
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
      name = "language",
      type = GraphQLString.type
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
   * One change record. cursor, itemID and updateReason are never null, but node may be null, so an
   * edge can name the changed item by itemID without carrying its fields.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateReason",
      type = UpdateReason.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = SearchItem.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * Paging state for the returned edges: the two has-page flags are required, while startCursor,
   * endCursor and totalCount may each be null.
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
   * Picked only when __typename is UpdatesSinceSuccess. edges is a required list of required
   * entries, so a result with no changes arrives as an empty list rather than null.
   */
  private val __onUpdatesSinceSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = SyncUpdatedItemEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build()
  )

  /**
   * Picked only when __typename is UpdatesSinceError; errorCodes is a required list whose entries
   * are read through the UpdatesSinceErrorCode enum.
   */
  private val __onUpdatesSinceError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = UpdatesSinceErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The result is a union, so __typename decides which of the two inline fragments supplies
   * fields; a response of either type still carries __typename itself.
   */
  private val __updatesSince: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdatesSinceSuccess",
      possibleTypes = listOf("UpdatesSinceSuccess")
    ).selections(
      selections = __onUpdatesSinceSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdatesSinceError",
      possibleTypes = listOf("UpdatesSinceError")
    ).selections(
      selections = __onUpdatesSinceError
    ).build()
  )

  /**
   * The single top-level field, which is never null. Each argument takes the query variable of the
   * same name at run time, so after, first, folder and since are bound by name, and renaming an
   * argument here without the matching variable breaks that binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatesSince",
      type = UpdatesSinceResult.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "after",
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "folder",
          value = CompiledVariable("folder")
        ).build(),
        CompiledArgument.Builder(
          name = "since",
          value = CompiledVariable("since")
        ).build()
      )
    ).selections(
      selections = __updatesSince
    ).build()
  )
}
