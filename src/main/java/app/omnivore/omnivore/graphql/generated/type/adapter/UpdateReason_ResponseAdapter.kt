/*
 * Converts the UpdateReason enum to and from a JSON string. Parsing resolves the text with
 * safeValueOf, and serializing writes the value's rawValue.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.UpdateReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateReason_ResponseAdapter : Adapter<UpdateReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateReason {
    // A null from nextString throws at the !! rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateReason,
  ) {
    writer.value(value.rawValue)
  }
}
