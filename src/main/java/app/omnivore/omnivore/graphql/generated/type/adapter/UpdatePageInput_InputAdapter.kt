/*
 * Writes an UpdatePageInput as GraphQL variable JSON for a page update. pageId is always sent.
 * byline, description, previewImage, publishedAt, savedAt, state and title are each sent only when
 * Optional.Present, so fields the caller leaves Absent are left out of the request. Present(null)
 * writes an explicit null.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.UpdatePageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object UpdatePageInput_InputAdapter : Adapter<UpdatePageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageInput,
  ) {
    // Example: UpdatePageInput(pageId = id, title = Optional.present("Renamed"), byline =
    // Optional.present("Ann")) writes byline, pageId and title, in that order.
    if (value.byline is Optional.Present) {
      writer.name("byline")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.byline)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }

    // pageId is required, so it has no Present check and is always written.
    writer.name("pageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageId)

    if (value.previewImage is Optional.Present) {
      writer.name("previewImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.previewImage)
    }

    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      // The two timestamps go through NullableAnyAdapter, which writes the held value without a
      // type-specific conversion.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.publishedAt)
    }

    if (value.savedAt is Optional.Present) {
      writer.name("savedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.savedAt)
    }

    if (value.state is Optional.Present) {
      writer.name("state")
      // state reuses the response adapter of ArticleSavingRequestStatus to write its raw string,
      // wrapped for null and Optional.
      ArticleSavingRequestStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.state)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
