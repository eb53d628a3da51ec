/*
 * Writes a SetLabelsInput as GraphQL variable JSON. pageId is always written. Each Optional field
 * is written only when it is Optional.Present: an Absent field leaves no key at all, while
 * Present(null) writes an explicit null through the nullable adapter.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.SetLabelsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SetLabelsInput_InputAdapter : Adapter<SetLabelsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLabelsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetLabelsInput,
  ) {
    // Example: SetLabelsInput(pageId = "missing") leaves labelIds and labels Absent, so the JSON
    // holds only the pageId key.
    if (value.labelIds is Optional.Present) {
      writer.name("labelIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.labelIds)
    }

    if (value.labels is Optional.Present) {
      writer.name("labels")
      // CreateLabelInput_InputAdapter writes each label as a nested object. obj, list, nullable
      // and present then add the object, list, null and Optional layers around it, from the inside
      // out.
      CreateLabelInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.labels)
    }

    writer.name("pageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageId)

    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
  }
}
