/*
 * Converts UpdateHighlightErrorCode to and from a JSON string. fromJson looks the string up with
 * safeValueOf, and toJson writes the constant's rawValue, so the two directions stay symmetric.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.UpdateHighlightErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateHighlightErrorCode_ResponseAdapter : Adapter<UpdateHighlightErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateHighlightErrorCode {
    // A null from nextString fails at the !! instead of being passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateHighlightErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateHighlightErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
