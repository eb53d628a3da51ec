/*
 * Describes, as a tree of Apollo compiled selections, which fields the mergeHighlight mutation
 * asks for and what shape its answer may take. The highlight fields feed the success fragment, the
 * success and error fragments feed the union-level list, and __root wraps that list in the
 * mergeHighlight field, which takes the operation's input variable. The lists are declared child
 * first because the properties of a Kotlin object initialize from top to bottom. A parent must
 * therefore come after every list it references, or it would read one that is not yet set.
 */
package app.omnivore.omnivore.graphql.generated.selections

import app.omnivore.omnivore.graphql.generated.type.Date
import app.omnivore.omnivore.graphql.generated.type.GraphQLBoolean
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.Highlight
import app.omnivore.omnivore.graphql.generated.type.MergeHighlightErrorCode
import app.omnivore.omnivore.graphql.generated.type.MergeHighlightResult

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MergeHighlightMutationSelections {
  /**
   * Nullability follows the schema as written here: id, shortId, createdAt and createdByMe are
   * wrapped in notNull(), while quote, prefix, suffix, patch, annotation, updatedAt and sharedAt
   * may come back null.
   */
  private val __highlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prefix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suffix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "patch",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "annotation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sharedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "createdByMe",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Read only when __typename is MergeHighlightSuccess. overlapHighlightIdList is [String!]!, so
   * both the list and every entry must be present: ["a", "b"] or [] are valid, but null or [null]
   * are not.
   */
  private val __onMergeHighlightSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlight",
      type = Highlight.type.notNull()
    ).selections(__highlight).build(),
    CompiledField.Builder(
      name = "overlapHighlightIdList",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  private val __onMergeHighlightError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCodes",
      type = MergeHighlightErrorCode.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename is selected beside the two fragments so the answer can be matched to one union
   * member. A member other than the two named here would yield only its __typename.
   */
  private val __mergeHighlight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MergeHighlightSuccess",
      possibleTypes = listOf(
        "MergeHighlightSuccess"
      )
    ).selections(__onMergeHighlightSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "MergeHighlightError",
      possibleTypes = listOf(
        "MergeHighlightError"
      )
    ).selections(__onMergeHighlightError).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mergeHighlight",
      type = MergeHighlightResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__mergeHighlight).build()
  )
}
