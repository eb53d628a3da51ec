/*
 * Maps the ArchiveLinkErrorCode enum to and from its GraphQL string: toJson writes the value's
 * rawValue, and fromJson reads that same text back.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.ArchiveLinkErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ArchiveLinkErrorCode_ResponseAdapter : Adapter<ArchiveLinkErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveLinkErrorCode {
    // A JSON null fails the !! assertion with a NullPointerException; any string read is handed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ArchiveLinkErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArchiveLinkErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
