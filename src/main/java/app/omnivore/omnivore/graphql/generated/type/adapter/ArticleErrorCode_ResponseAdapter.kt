/*
 * Maps the ArticleErrorCode enum to and from its GraphQL string form, writing rawValue out and
 * reading the same text back in.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.ArticleErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ArticleErrorCode_ResponseAdapter : Adapter<ArticleErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleErrorCode {
    // A JSON null here fails the !! assertion with a NullPointerException; any string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ArticleErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
