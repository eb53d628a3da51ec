/*
 * Maps SaveArticleReadingProgressErrorCode to and from its GraphQL string form: toJson writes the
 * value's rawValue, and fromJson reads that same text back in.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.SaveArticleReadingProgressErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SaveArticleReadingProgressErrorCode_ResponseAdapter : Adapter<SaveArticleReadingProgressErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArticleReadingProgressErrorCode {
    // A JSON null here fails the !! assertion with a NullPointerException; any string read is
    // handed to safeValueOf.
    val rawValue = reader.nextString()!!
    return SaveArticleReadingProgressErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveArticleReadingProgressErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
