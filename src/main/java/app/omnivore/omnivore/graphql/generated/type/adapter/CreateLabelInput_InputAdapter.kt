/*
 * Writes a CreateLabelInput as the fields of an already open JSON object; reading one throws. Only
 * name is required, while color and description are written only when their Optional is Present.
 * SaveUrlInput_InputAdapter reuses this adapter, wrapped in obj(), for each entry of its labels
 * list.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.CreateLabelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateLabelInput_InputAdapter : Adapter<CreateLabelInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLabelInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateLabelInput,
  ) {
    // An Absent color omits the key entirely, while Present(null) writes "color": null.
    if (value.color is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.color)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
