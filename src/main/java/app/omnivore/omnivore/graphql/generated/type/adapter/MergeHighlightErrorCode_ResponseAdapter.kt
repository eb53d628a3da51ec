/*
 * Maps MergeHighlightErrorCode to and from its GraphQL string: toJson writes the value's rawValue,
 * and fromJson reads that same text back.
 */
package app.omnivore.omnivore.graphql.generated.type.adapter

import app.omnivore.omnivore.graphql.generated.type.MergeHighlightErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MergeHighlightErrorCode_ResponseAdapter : Adapter<MergeHighlightErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeHighlightErrorCode {
    // A JSON null fails the !! assertion with a NullPointerException; any string is passed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return MergeHighlightErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MergeHighlightErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
