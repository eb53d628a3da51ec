/*
 * Writes a MergeHighlightInput as the fields of a JSON object for a GraphQL request; reading one
 * throws. Keys go out in alphabetical order, with articleId, id, overlapHighlightIdList, patch,
 * quote and shortId always written and the rest written only when their Optional is Present. The
 * enclosing object must already be open on the writer, since toJson never begins or ends it.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.MergeHighlightInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

public object MergeHighlightInput_InputAdapter : Adapter<MergeHighlightInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeHighlightInput {
    // Input objects are only ever sent, so reading one fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeHighlightInput,
  ) {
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

    // Unlike annotation or color, the two position fields use the non-nullable IntAdapter and
    // DoubleAdapter under present(), so a Present value carries a real number: Present(3) writes
    // 3, while Absent omits the key.
    if (value.highlightPositionAnchorIndex is Optional.Present) {
      writer.name("highlightPositionAnchorIndex")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.highlightPositionAnchorIndex)
    }

    if (value.highlightPositionPercent is Optional.Present) {
      writer.name("highlightPositionPercent")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.highlightPositionPercent)
    }

    if (value.html is Optional.Present) {
      writer.name("html")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.html)
    }

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Every id is written as a string inside a JSON array; an empty list still writes [] because
    // the field is required.
    writer.name("overlapHighlightIdList")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.overlapHighlightIdList)

    // Here patch and quote are required, unlike in the create input, so both are written on every
    // call.
    writer.name("patch")
    StringAdapter.toJson(writer, customScalarAdapters, value.patch)

    if (value.prefix is Optional.Present) {
      writer.name("prefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prefix)
    }

    writer.name("quote")
    StringAdapter.toJson(writer, customScalarAdapters, value.quote)

    writer.name("shortId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortId)

    if (value.suffix is Optional.Present) {
      writer.name("suffix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.suffix)
    }
  }
}
