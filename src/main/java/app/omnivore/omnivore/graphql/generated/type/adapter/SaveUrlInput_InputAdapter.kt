/*
 * Writes a SaveUrlInput as the fields of an already open JSON object for a GraphQL request, and
 * refuses to read one. clientRequestId, source and url are always written; every other field
 * appears only when its Optional is Present, and a Present null is written as JSON null.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.SaveUrlInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SaveUrlInput_InputAdapter : Adapter<SaveUrlInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUrlInput {
    // Input objects are only ever sent, so reading one fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveUrlInput,
  ) {
    writer.name("clientRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientRequestId)

    if (value.folder is Optional.Present) {
      writer.name("folder")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.folder)
    }

    if (value.labels is Optional.Present) {
      writer.name("labels")
      // The adapter chain reads inside out: each label is written by CreateLabelInput_InputAdapter
      // wrapped in obj(), which opens and closes its JSON object, and may be null; the list itself
      // may be null; present() unwraps the Optional. For example Present(listOf(label, null))
      // writes "labels": [{"name": ...}, null].
      CreateLabelInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.labels)
    }

    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }

    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.publishedAt)
    }

    if (value.savedAt is Optional.Present) {
      writer.name("savedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.savedAt)
    }

    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, value.source)

    if (value.state is Optional.Present) {
      writer.name("state")
      // state is written as the rawValue string of ArticleSavingRequestStatus, the same text that
      // adapter's fromJson reads.
      ArticleSavingRequestStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.state)
    }

    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }

    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
