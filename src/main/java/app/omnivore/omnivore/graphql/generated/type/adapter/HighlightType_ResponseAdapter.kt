/*
 * Maps HighlightType to and from its GraphQL string form; CreateHighlightInput_InputAdapter also
 * uses it to write the type field as rawValue.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.HighlightType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object HighlightType_ResponseAdapter : Adapter<HighlightType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighlightType {
    // A JSON null here fails the !! assertion with a NullPointerException; any string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return HighlightType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HighlightType,
  ) {
    writer.value(value.rawValue)
  }
}
