/*
 * Maps the ContentReader enum to and from its GraphQL string form, writing rawValue out and
 * reading the same text back in.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.ContentReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ContentReader_ResponseAdapter : Adapter<ContentReader> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentReader {
    // A JSON null here fails the !! assertion with a NullPointerException; any string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ContentReader.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentReader,
  ) {
    writer.value(value.rawValue)
  }
}
