/*
 * Maps DeleteHighlightErrorCode to and from its GraphQL string: toJson writes the value's
 * rawValue, and fromJson reads that same text back.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.DeleteHighlightErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteHighlightErrorCode_ResponseAdapter : Adapter<DeleteHighlightErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteHighlightErrorCode {
    // A JSON null fails the !! assertion with a NullPointerException; any string read is handed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return DeleteHighlightErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteHighlightErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
