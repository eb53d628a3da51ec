/*
 * Writes a CreateHighlightInput as the fields of a JSON object in a GraphQL request; it only
 * serializes, since reading throws. Keys go out in alphabetical order: articleId, id and shortId
 * are always written, while every other field is written only when its Optional is Present. The
 * caller must already have opened the enclosing object, because toJson emits names and values but
 * never begins or ends one.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.CreateHighlightInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreateHighlightInput_InputAdapter : Adapter<CreateHighlightInput> {
  /**
   * Input objects travel only from client to server, so any attempt to read one back fails at once
   * with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateHighlightInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateHighlightInput,
  ) {
    // Absent and Present(null) differ: with annotation Absent and color Present(null), the output
    // has no annotation key at all but does contain "color": null, so the server can tell an unset
    // field from one set to null.
    if (value.annotation is Optional.Present) {
      writer.name("annotation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.annotation)
    }

    writer.name("articleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.articleId)

    if (value.color is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.color)
    }

    if (value.highlightPositionAnchorIndex is Optional.Present) {
      writer.name("highlightPositionAnchorIndex")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.highlightPositionAnchorIndex)
    }

    if (value.highlightPositionPercent is Optional.Present) {
      writer.name("highlightPositionPercent")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.highlightPositionPercent)
    }

    if (value.html is Optional.Present) {
      writer.name("html")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.html)
    }

    // Required non-null fields skip the Optional check and are written on every call.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if (value.patch is Optional.Present) {
      writer.name("patch")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.patch)
    }

    if (value.prefix is Optional.Present) {
      writer.name("prefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prefix)
    }

    if (value.quote is Optional.Present) {
      writer.name("quote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.quote)
    }

    if (value.sharedAt is Optional.Present) {
      writer.name("sharedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sharedAt)
    }

    writer.name("shortId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortId)

    if (value.suffix is Optional.Present) {
      writer.name("suffix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.suffix)
    }

    // The type value is written as its enum rawValue through HighlightType_ResponseAdapter,
    // wrapped with nullable() so that Present(null) writes a JSON null.
    if (value.type is Optional.Present) {
      writer.name("type")
      HighlightType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
