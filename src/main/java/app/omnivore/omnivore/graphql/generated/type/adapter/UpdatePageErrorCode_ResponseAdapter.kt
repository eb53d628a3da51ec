/*
 * Converts UpdatePageErrorCode to and from its JSON string. The incoming text is resolved with
 * safeValueOf, and the outgoing value is the constant's rawValue.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.UpdatePageErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdatePageErrorCode_ResponseAdapter : Adapter<UpdatePageErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageErrorCode {
    // The !! makes a null result from nextString throw before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return UpdatePageErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
