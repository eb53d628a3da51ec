/*
 * Converts the SetLabelsErrorCode enum to and from its raw JSON string. fromJson passes the string
 * through safeValueOf, and toJson writes the enum's rawValue back out.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.SetLabelsErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SetLabelsErrorCode_ResponseAdapter : Adapter<SetLabelsErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLabelsErrorCode {
    // If nextString returns null, the !! throws here instead of passing null on to safeValueOf.
    val rawValue = reader.nextString()!!
    return SetLabelsErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetLabelsErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
