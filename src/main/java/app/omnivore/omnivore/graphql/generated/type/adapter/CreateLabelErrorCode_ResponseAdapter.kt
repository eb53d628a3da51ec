/*
 * Maps the CreateLabelErrorCode enum to and from its GraphQL string: toJson writes the value's
 * rawValue, and fromJson reads that same text back.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.CreateLabelErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateLabelErrorCode_ResponseAdapter : Adapter<CreateLabelErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLabelErrorCode {
    // A JSON null fails the !! assertion with a NullPointerException; any string read is handed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return CreateLabelErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateLabelErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
