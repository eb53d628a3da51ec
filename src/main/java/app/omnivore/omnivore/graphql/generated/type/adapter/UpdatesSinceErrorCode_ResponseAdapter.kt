/*
 * Converts UpdatesSinceErrorCode to and from its JSON string form. The text read is looked up with
 * safeValueOf, and the rawValue is written back.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.UpdatesSinceErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdatesSinceErrorCode_ResponseAdapter : Adapter<UpdatesSinceErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatesSinceErrorCode {
    // The !! throws if nextString gives null, so safeValueOf only ever receives a string.
    val rawValue = reader.nextString()!!
    return UpdatesSinceErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatesSinceErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
