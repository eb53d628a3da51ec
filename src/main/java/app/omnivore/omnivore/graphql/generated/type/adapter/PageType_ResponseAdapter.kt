/*
 * Maps the PageType enum to and from its GraphQL string, writing rawValue out and reading the same
 * text back in.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.PageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageType_ResponseAdapter : Adapter<PageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
    // A JSON null fails the !! assertion with a NullPointerException; any string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType,
  ) {
    writer.value(value.rawValue)
  }
}
