/*
 * Writes a SaveArticleReadingProgressInput as the fields of an already open JSON object for a
 * GraphQL request; reading one throws. id and readingProgressPercent are always written, and
 * force, readingProgressAnchorIndex and readingProgressTopPercent only when their Optional is
 * Present.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SaveArticleReadingProgressInput_InputAdapter : Adapter<SaveArticleReadingProgressInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressInput {
    // Input objects are only ever sent, so reading one fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveArticleReadingProgressInput,
  ) {
    // An Absent force leaves the key out entirely, while Present(null) writes "force": null and
    // Present(true) writes "force": true.
    if (value.force is Optional.Present) {
      writer.name("force")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.force)
    }

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if (value.readingProgressAnchorIndex is Optional.Present) {
      writer.name("readingProgressAnchorIndex")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.readingProgressAnchorIndex)
    }

    // The percent is a plain Double written as a JSON number with no range check here, so 42.5
    // goes out as 42.5.
    writer.name("readingProgressPercent")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.readingProgressPercent)

    // Optional and nullable, like the anchor index: Present(null) writes an explicit null, and
    // Absent writes nothing.
    if (value.readingProgressTopPercent is Optional.Present) {
      writer.name("readingProgressTopPercent")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.readingProgressTopPercent)
    }
  }
}
