/*
 * Writes an UpdateHighlightInput as GraphQL variable JSON. highlightId is always sent. The
 * optional fields are written only when Optional.Present, so a caller changes just the fields it
 * supplies. Present(null) sends null, while Absent sends no key at all.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateHighlightInput_InputAdapter : Adapter<UpdateHighlightInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHighlightInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateHighlightInput,
  ) {
    // Example: UpdateHighlightInput(highlightId = "h2", annotation = Optional.present("note"))
    // writes only annotation and highlightId.
    if (value.annotation is Optional.Present) {
      writer.name("annotation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.annotation)
    }

    if (value.color is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.color)
    }

    // highlightId is not Optional and sits between the optional keys in alphabetical order, so it
    // is written on every call.
    writer.name("highlightId")
    StringAdapter.toJson(writer, customScalarAdapters, value.highlightId)

    if (value.html is Optional.Present) {
      writer.name("html")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.html)
    }

    if (value.quote is Optional.Present) {
      writer.name("quote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.quote)
    }

    if (value.sharedAt is Optional.Present) {
      writer.name("sharedAt")
      // sharedAt goes through NullableAnyAdapter, which writes whatever value it holds without a
      // type-specific conversion.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sharedAt)
    }
  }
}
