/*
 * Describes the fields requested by the HighlightFields fragment as CompiledField entries, each
 * carrying the field's name and schema type. The list has the same fifteen fields, in the same
 * order, as the names read by the HighlightFields response adapter. Its nullability agrees with
 * which of those fields that adapter reads with !!.
 */
package app.omnivore.omnivore.graphql.generated.fragment.selections

import app.omnivore.omnivore.graphql.generated.type.Date
import app.omnivore.omnivore.graphql.generated.type.GraphQLBoolean
import app.omnivore.omnivore.graphql.generated.type.GraphQLFloat
import app.omnivore.omnivore.graphql.generated.type.GraphQLID
import app.omnivore.omnivore.graphql.generated.type.GraphQLInt
import app.omnivore.omnivore.graphql.generated.type.GraphQLString
import app.omnivore.omnivore.graphql.generated.type.HighlightType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, built when the object is first accessed and shared after that.
 */
public object HighlightFieldsSelections {
  /**
   * notNull() marks the required fields: id, type, shortId, createdByMe and createdAt; the other
   * ten stay nullable. The date fields use the Date scalar type, and the two position fields use
   * Float and Int.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = HighlightType.type.notNull()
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
      name = "annotation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdByMe",
      type = GraphQLBoolean.type.notNull()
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
      name = "sharedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highlightPositionPercent",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "highlightPositionAnchorIndex",
      type = GraphQLInt.type
    ).build()
  )
}
