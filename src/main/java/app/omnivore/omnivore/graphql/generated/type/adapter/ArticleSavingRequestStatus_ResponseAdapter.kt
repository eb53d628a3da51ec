/*
 * Maps ArticleSavingRequestStatus to and from its GraphQL string; SaveUrlInput_InputAdapter also
 * uses it to write the state field as rawValue text.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.ArticleSavingRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ArticleSavingRequestStatus_ResponseAdapter : Adapter<ArticleSavingRequestStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleSavingRequestStatus {
    // A JSON null fails the !! assertion with a NullPointerException; any string is passed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ArticleSavingRequestStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleSavingRequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
