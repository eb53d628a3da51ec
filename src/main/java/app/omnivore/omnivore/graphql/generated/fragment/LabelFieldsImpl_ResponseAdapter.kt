/*
 * Converts the LabelFields fragment between JSON and its data class, requiring id, name and color
 * while description and createdAt may be null. fromJson gathers fields by selectName position and
 * builds the class once the object ends, and toJson writes all five fields back in the same order.
 */
package app.omnivore.omnivore.graphql.generated.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LabelFieldsImpl_ResponseAdapter {
  public object LabelFields : Adapter<app.omnivore.omnivore.graphql.generated.fragment.LabelFields> {
    /**
     * Indexes 0 to 4 in this list are the branch numbers used in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "description",
        "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        app.omnivore.omnivore.graphql.generated.fragment.LabelFields {
      var _id: String? = null
      var _name: String? = null
      var _color: String? = null
      var _description: String? = null
      var _createdAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // color is read with the strict StringAdapter, so a label must have a color here.
          2 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here createdAt is nullable, unlike the required createdAt of HighlightFields.
          4 -> _createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A label missing id, name or color throws NullPointerException from !!, while the other two
      // fields simply stay null.
      return app.omnivore.omnivore.graphql.generated.fragment.LabelFields(
        id = _id!!,
        name = _name!!,
        color = _color!!,
        description = _description,
        createdAt = _createdAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: app.omnivore.omnivore.graphql.generated.fragment.LabelFields,
    ) {
      // Every field is written, and description and createdAt are emitted as JSON null when null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
